/*
 * Supplies the intro ViewPager with one TextView page per string in the intro_pages array
 * resource, so the page count is the array length. Each page is inflated when the pager asks for
 * it, added to the container and returned as its own key. That is why isViewFromObject compares by
 * identity and destroyItem can cast the key back to a View.
 */
package intro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

/**
 * The three intro pages shown on the first launch, one text each.
 */
public class IntroPagerAdapter extends PagerAdapter {
    private final Context context;
    private final String[] pages;

    public IntroPagerAdapter(Context context) {
        this.context = context;
        // Read once here, so the page count stays fixed for the adapter's life.
        this.pages = context.getResources().getStringArray(R.array.intro_pages);
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container by hand two lines
        // below; the layout's root must be a TextView or the cast fails.
        TextView page = (TextView) LayoutInflater.from(context).inflate(R.layout.intro_page, container, false);
        page.setText(pages[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
