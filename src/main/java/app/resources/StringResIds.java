/*
 * Holds one string resource id as a fixed integer constant.
 */
package app.resources;

public final class StringResIds
{
	public static final int main_menu_airtel = 2132018260;
}
