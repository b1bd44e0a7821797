package app.talvizo;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import java.util.List;
import java.util.Map;

/**
 * Each group string must be a key in children. Otherwise getChild and getChildrenCount throw
 * NullPointerException because Map.get returns null.
 */
public class ChapterExpandableAdapter extends BaseExpandableListAdapter {
    Context context;
    List<String> groups;
    Map<String, List<String>> children;

    public ChapterExpandableAdapter(Context context, List<String> groups, Map<String, List<String>> children) {
        this.context = context;
        this.groups = groups;
        this.children = children;
    }

    // This Function used to get the child data associated with the group according to the selected group and child position.
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groups.get(groupPosition)).get(childPosition);
    }

    // This Function used to get the child id of a particular position.
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    // Inflate the child layout and set the child data to the items.
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        String childData = (String) getChild(groupPosition, childPosition);
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The theme is read only when a new view is inflated. A recycled view keeps the layout
            // it was created with, so a theme change shows only in new views.
            SharedPreferences sPref = context.getApplicationContext().getSharedPreferences("talviZoSharedPreferences", Context.MODE_PRIVATE);
            // A missing preference reads as 0, which picks the light layout.
            int theme = sPref.getInt("talviZoBooksSPtheme", 0);
            // If the theme was light then initialized the simple layout else the dark layout.
            if (theme == 0) {
                // With a null parent, the layout_* attributes on the layout's root are ignored.
                view = layoutInflater.inflate(R.layout.list_child, null);
            } else {
                view = layoutInflater.inflate(R.layout.list_child_dark, null);
            }
        }
        // A recycled view must also contain txtChild, so both child layouts need that id.
        TextView tvChild = (TextView) view.findViewById(R.id.txtChild);
        tvChild.setText(childData);
        return view;
    }

    // This Function used to get the child count of a particular group.
    @Override
    public int getChildrenCount(int groupPosition) {
        return children.get(groups.get(groupPosition)).size();
    }

    // This Function used to get the group data at th particular position.
    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    // This Function used to get the count of the groups.
    @Override
    public int getGroupCount() {
        return groups.size();
    }

    // This Function used to get the group id of a particular position.
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    // Inflate the group layout and set the group data to the items.
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String groupData = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            SharedPreferences sPref = context.getApplicationContext().getSharedPreferences("talviZoSharedPreferences", Context.MODE_PRIVATE);
            int theme = sPref.getInt("talviZoBooksSPtheme", 0);
            // Both themes use the same group layout.
            if (theme == 0) {
                convertView = layoutInflater.inflate(R.layout.list_parent, null);
            } else {
                convertView = layoutInflater.inflate(R.layout.list_parent, null);
            }
        }
        TextView tvParent = (TextView) convertView.findViewById(R.id.txtParent);
        tvParent.setText(groupData);
        return convertView;
    }

    /**
     * Ids are plain positions and change when the lists change, so they are not stable.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children must be selectable, or child click events are not delivered.
        return true;
    }
}
