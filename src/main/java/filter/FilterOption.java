package filter;

/**
 * A filter choice of the question feed; QnAFragment keeps an empty list of them.
 */
public class FilterOption {
}
