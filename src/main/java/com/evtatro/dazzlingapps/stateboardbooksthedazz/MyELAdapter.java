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
 * Group order follows mediums, and each group's children come from books under the same string
 * key.
 */
public class MyELAdapter extends BaseExpandableListAdapter {

    Context context;
    List<String> mediums;
    Map<String, List<String>> books;

    public MyELAdapter(Context context, List<String> mediums,
                       Map<String, List<String>> books) {
        this.context = context;
        this.mediums = mediums;
        this.books = books;
    }

    @Override
    public int getGroupCount() {
        return mediums.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every entry in mediums needs a key in books, or this lookup yields null and the call
        // throws.
        return books.get(mediums.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mediums.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return books.get(mediums.get(groupPosition)).get(childPosition);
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
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // To check if the current theme is set to LIGHT (default) or DARK
            SharedPreferences talviZoSharedPreferences = context.getApplicationContext().getSharedPreferences("talviZoSharedPreferences", Context.MODE_PRIVATE);
            int spTheme = talviZoSharedPreferences.getInt("talviZoBooksSPtheme",0); // default value is 0

            // A stored 0, or no stored value at all, picks the light layout; any other number
            // picks the dark one.
            if(spTheme == 0) {
                convertView = inflater.inflate(R.layout.list_parent, null);
            } else {
                convertView = inflater.inflate(R.layout.list_parent_dark, null);
            }
        }
        TextView txtListParent = (TextView) convertView
                .findViewById(R.id.txtParent);

        txtListParent.setText(groupTitle);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final String childText = (String) getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // To check if the current theme is set to LIGHT (default) or DARK
            SharedPreferences talviZoSharedPreferences = context.getApplicationContext().getSharedPreferences("talviZoSharedPreferences", Context.MODE_PRIVATE);
            int spTheme = talviZoSharedPreferences.getInt("talviZoBooksSPtheme",0); // default value is 0

            if(spTheme == 0) {
                convertView = inflater.inflate(R.layout.list_child, null);
            } else {
                convertView = inflater.inflate(R.layout.list_child_dark, null);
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
