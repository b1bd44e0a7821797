package com.evtatro.dazzlingapps.stateboardbooksthedazz;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * Feeds an ExpandableListView with one group per medium and that medium's book titles as children.
 * Group order follows Mediums, and each group's children come from Books under the same string
 * key.
 */
public class MyELAdapter extends BaseExpandableListAdapter {

    Context context;
    List<String> Mediums;
    Map<String, List<String>> Books;

    public MyELAdapter(Context context, List<String> medDisData,
                       Map<String, List<String>> bookDisData) {
        this.context = context;
        Mediums = medDisData;
        Books = bookDisData;
    }

    @Override
    public int getGroupCount() {
        return Mediums.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every entry in Mediums needs a key in Books, or this lookup yields null and the call
        // throws.
        return Books.get(Mediums.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return Mediums.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return Books.get(Mediums.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so they shift whenever the lists change; hasStableIds returns
        // false to match.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String groupTitle = (String) getGroup(groupPosition);

        // The theme is read only when a row is first inflated. A recycled row keeps the layout it
        // was built with.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // To check if the current theme is set to LIGHT (default) or DARK
            SharedPreferences talviZoSharedPreferences = context.getApplicationContext().getSharedPreferences("talviZoSharedPreferences", Context.MODE_PRIVATE);
            int spTheme = talviZoSharedPreferences.getInt("talviZoBooksSPtheme",0); // default value is 0
            String theme = String.valueOf(spTheme);

            // A stored 0, or no stored value at all, picks the light layout; any other number
            // picks the dark one.
            if(theme.equals(String.valueOf(0))) {
                convertView = infalInflater.inflate(R.layout.list_parent, null);
            } else {
                convertView = infalInflater.inflate(R.layout.list_parent_dark, null);
            }
        }
        TextView txtListChild = (TextView) convertView
                .findViewById(R.id.txtParent);

        txtListChild.setText(groupTitle);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final String childText = (String) getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // To check if the current theme is set to LIGHT (default) or DARK
            SharedPreferences talviZoSharedPreferences = context.getApplicationContext().getSharedPreferences("talviZoSharedPreferences", Context.MODE_PRIVATE);
            int spTheme = talviZoSharedPreferences.getInt("talviZoBooksSPtheme",0); // default value is 0
            String theme = String.valueOf(spTheme);

            if(theme.equals(String.valueOf(0))) {
                convertView = infalInflater.inflate(R.layout.list_child, null);
            } else {
                convertView = infalInflater.inflate(R.layout.list_child_dark, null);
            }
        }
        TextView txtListChild = (TextView) convertView
                .findViewById(R.id.txtChild);

        txtListChild.setText(childText);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
