/*
 * Shows a two-level catalogue of past exam papers and opens a chosen paper's link in a browser the
 * user picks. onCreate reads the level titles and year labels from string-array resources and
 * gives them to SubjectListAdapter, which maps each level title to its year labels and each year
 * label to its paper titles. Every level row has one child: a nested NoScrollExpandableListView
 * driven by PaperListAdapter, whose groups are year labels and whose children are paper titles.
 * Tapping a paper title reaches PaperListAdapter.onClick, which matches the title to a fixed link
 * and calls showBrowserChooser to show the browser-picking dialog. Every lookup is by exact string
 * equality, so resource strings and switch cases must match character for character.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.prevQuestionPapers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.onlinetest.WindowInsetsHelper;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hosts the top-level list and owns showBrowserChooser. SubjectListAdapter,
 * NoScrollExpandableListView and PaperListAdapter are non-static inner classes, so each instance
 * is tied to this activity, and PaperListAdapter calls showBrowserChooser through it.
 */
public class PrevQuestionPapersActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; it is null until that call has run.
     */
    @BindView(R.id.textViewActionBarHeading)
    TextView textViewActionBarHeading;

    /**
     * Bound the same way and installed as the support action bar in onCreate.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.expandableListView_Parent)
    ExpandableListView expandableListView_Parent;

    /**
     * Builds and shows a dialog offering four specific browser packages plus the system default
     * for opening link. Each browser button sends an ACTION_VIEW intent restricted to one package.
     * When startActivity throws, as it does when no activity in that package can handle the
     * intent, the handler shows a toast and sends a second ACTION_VIEW intent to that package's
     * store listing. The anonymous listeners capture link, so the parameter must stay effectively
     * final.
     */
    private void showBrowserChooser(String link) {
        final Dialog dialog = new Dialog(PrevQuestionPapersActivity.this);
        // The buttons are looked up only after the dialog has this content view; looking them up
        // earlier would find no views.
        dialog.setContentView(R.layout.dialog_create_chooser);
        Button buttonChrome = dialog.findViewById(R.id.buttonChrome);
        Button buttonFirefox = dialog.findViewById(R.id.buttonFirefox);
        Button buttonOpera = dialog.findViewById(R.id.buttonOpera);
        Button buttonDuck = dialog.findViewById(R.id.buttonDuck);
        Button buttonDefault = dialog.findViewById(R.id.buttonDefault);

        //Chrome
        buttonChrome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setPackage limits resolution to one package, so if it is not installed
                // startActivity throws and control moves to the catch. The catch takes any
                // exception here, not only a missing package.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(link));
                    intent.setPackage("com.android.chrome");
                    startActivity(intent);
                } catch (Exception e) {
                    // The toast appears before the store intent starts, so the user is told why
                    // they are leaving for the store.
                    Toast.makeText(PrevQuestionPapersActivity.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.android.chrome&hl=en_IN"));
                    startActivity(intent);
                }
                // Runs after both the success path and the fallback path, so the chooser closes
                // whichever way the tap went.
                dialog.dismiss();
            }
        });

        //Mozilla
        buttonFirefox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the first button with a second package id; the fallback store
                // link differs only in that id.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(link));
                    intent.setPackage("org.mozilla.firefox");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(PrevQuestionPapersActivity.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=org.mozilla.firefox&hl=en_IN"));
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });

        //Opera
        buttonOpera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern with a third package id.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(link));
                    intent.setPackage("com.opera.browser");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(PrevQuestionPapersActivity.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.opera.browser"));
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });

        //Duck Duck Go
        buttonDuck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern with a fourth package id.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(link));
                    intent.setPackage("com.duckduckgo.mobile.android");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(PrevQuestionPapersActivity.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.duckduckgo.mobile.android&hl=en_IN"));
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });

        //Open in Default
        buttonDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No package is set, so the system resolves the link to any app that handles it
                // and may show its own picker. Any failure is swallowed and the dialog still
                // closes.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(link));
                    startActivity(intent);
                } catch (Exception ignored) {}
                dialog.dismiss();
            }
        });

        // Together these let the user close the dialog by tapping outside it or pressing back,
        // without choosing a browser.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views
        // inside it.
        setContentView(R.layout.activity_prev_question_papers);
        ButterKnife.bind(this);

        // Takes the layout's root view and the window, so it has to come after setContentView has
        // created that root view.
        WindowInsetsHelper.setupSystemBars(PrevQuestionPapersActivity.this, findViewById(R.id.rootView), getWindow(), PrevQuestionPapersActivity.this);

        // Installs the bound toolbar as the action bar. The heading is written into a separately
        // bound TextView, not set as the action bar title.
        setSupportActionBar(toolbar);
        textViewActionBarHeading.setText("Previous Year's Question Papers");

        ArrayList<String> sscHscLists = new ArrayList<>();
        ArrayList<String> yearList = new ArrayList<>();

        // ssc_string supplies the top-level group titles, and second_level_all supplies the year
        // labels used as keys for paper lists. SubjectListAdapter matches both against exact
        // strings, so an entry renamed here without a matching switch case falls to default_array.
        String[] sscHscLevels = getResources().getStringArray(R.array.ssc_string);
        String[] years = getResources().getStringArray(R.array.second_level_all);

        // Copies the array items into growable lists, the type the adapter constructor takes.
        Collections.addAll(sscHscLists, sscHscLevels);
        Collections.addAll(yearList, years);

        // The view is looked up again by id, and the adapter is set only when the layout contains
        // it. A layout without this view leaves the screen with no list instead of crashing.
        ExpandableListView expandableListView_Parent = findViewById(R.id.expandableListView_Parent);
        if (expandableListView_Parent != null) {
            expandableListView_Parent.setAdapter(new SubjectListAdapter(PrevQuestionPapersActivity.this, sscHscLists, yearList));
        }
    }

    /**
     * Adapter for the outer list. It has one group per level title and exactly one child per
     * group, and that child is a whole nested list of years and papers. The constructor builds
     * both lookup maps once from resources; after that the getters only read them.
     */
    public class SubjectListAdapter extends BaseExpandableListAdapter {
        private final Context context;
        /**
         * Maps each level title to the year labels shown as groups of its nested list. Values come
         * from ssc_previous_years, hsc_previous_years or default_array.
         */
        private final Map<String, List<String>> yearsBySubject;
        private final List<String> subjects;
        private final List<String> years;
        /**
         * Maps each year label to its paper titles. The whole map is passed to every
         * PaperListAdapter, which looks up only the labels its own level lists.
         */
        private final Map<String, List<String>> yearPapers;

        /**
         * Every resource read for the catalogue happens here, through the given context, before
         * the list is first drawn.
         */
        public SubjectListAdapter(Context context, List<String> subjects, List<String> years) {
            this.context = context;

            // Copies the caller's lists into new ones, so adding to or removing from the caller's
            // lists later does not change this adapter's contents.
            this.subjects = new ArrayList<>();
            this.years = new ArrayList<>();
            this.subjects.addAll(subjects);
            this.years.addAll(years);

            yearsBySubject = new HashMap<>();

            // Example: the title "SSC (10th) Question papers" selects ssc_previous_years, so that
            // group's nested list shows those year labels. Any other title gets default_array,
            // including one that differs only in spacing or case. A title that appears twice in
            // the input overwrites its key with the same array.
            for (int i = 0, size = subjects.size(); i < size; ++i) {
                String[] subjectYears;
                switch (subjects.get(i)) {
                    case "SSC (10th) Question papers":
                        subjectYears = context.getResources().getStringArray(R.array.ssc_previous_years);
                        break;
                    case "HSC (12th) Question papers":
                        subjectYears = context.getResources().getStringArray(R.array.hsc_previous_years);
                        break;
                    default:
                        subjectYears = context.getResources().getStringArray(R.array.default_array);
                }

                // Arrays.asList returns a fixed-size list backed by the array; nothing here adds
                // to or removes from it.
                yearsBySubject.put(subjects.get(i), Arrays.asList(subjectYears));
            }

            yearPapers = new HashMap<>();
            // Each year label is matched to its own paper array, and labels with no case get
            // default_array. Example: "HSC: Year 2018" maps to hsc_papers_2018. Those papers
            // appear in a nested list only when the same string is also one of that level's year
            // labels.
            for (int i = 0, size = years.size(); i < size; ++i) {
                String[] papers;
                Resources resources = context.getResources();

                switch (years.get(i)) {
                    case "SSC: Year 2013": papers = resources.getStringArray(R.array.ssc_papers_2013); break;
                    case "SSC: Year 2014": papers = resources.getStringArray(R.array.ssc_papers_2014); break;
                    case "SSC: Year 2015": papers = resources.getStringArray(R.array.ssc_papers_2015); break;
                    case "SSC: Year 2016": papers = resources.getStringArray(R.array.ssc_papers_2016); break;
                    case "SSC: Year 2017": papers = resources.getStringArray(R.array.ssc_papers_2017); break;
                    case "SSC: Year 2018": papers = resources.getStringArray(R.array.ssc_papers_2018); break;
                    case "SSC: Year 2019": papers = resources.getStringArray(R.array.ssc_papers_2019); break;
                    case "SSC: Year 2020": papers = resources.getStringArray(R.array.ssc_papers_2020); break;
                    case "HSC: Year 2015": papers = resources.getStringArray(R.array.hsc_papers_2015); break;
                    case "HSC: Year 2016": papers = resources.getStringArray(R.array.hsc_papers_2016); break;
                    case "HSC: Year 2017": papers = resources.getStringArray(R.array.hsc_papers_2017); break;
                    case "HSC: Year 2018": papers = resources.getStringArray(R.array.hsc_papers_2018); break;
                    case "HSC: Year 2019": papers = resources.getStringArray(R.array.hsc_papers_2019); break;
                    case "HSC: Year 2020": papers = resources.getStringArray(R.array.hsc_papers_2020); break;
                    default: papers = resources.getStringArray(R.array.default_array);
                }

                yearPapers.put(years.get(i), Arrays.asList(papers));
            }
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Returns the position boxed as an Integer, not a view or title; getChildView below
            // does not call getChild.
            return childPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // convertView is ignored, so every call builds a new nested list and adapter, and a
            // rebuilt row starts with all its year groups collapsed. The non-scrolling subclass
            // lets the nested list take the height of its content inside the outer row.
            ExpandableListView expandableListView = new NoScrollExpandableListView(context);
            // Every title given to the constructor is a key of yearsBySubject, so this lookup
            // finds a list for each group.
            String subjectName = (String) getGroup(groupPosition);
            expandableListView.setAdapter(new PaperListAdapter(context, yearsBySubject.get(subjectName), yearPapers));
            // Removes the default expand and collapse indicators from the nested list's rows.
            expandableListView.setGroupIndicator(null);
            expandableListView.setChildIndicator(null);
            return expandableListView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Each level has exactly one child, the nested list. That is why getChildView ignores
            // childPosition.
            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return subjects.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return subjects.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            String subjectName = (String) getGroup(groupPosition);
            // Inflates only when no recycled row is offered. The text is set outside the if so
            // that a reused row shows the new title.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.row_first, parent, false);
            }
            // The same id is looked up on both fresh and recycled rows.
            TextView textView = convertView.findViewById(R.id.subject_names_text);
            textView.setText(subjectName);
            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            // Ids are plain positions. They stay tied to the same items because the adapter's
            // lists are not changed after construction.
            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    /**
     * ExpandableListView that measures its height against a large fixed AT_MOST bound instead of
     * the height spec from its parent. It therefore reports the height of its content instead of
     * being limited to the space the outer row offers.
     */
    public class NoScrollExpandableListView extends ExpandableListView {
        public NoScrollExpandableListView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Only the height spec is replaced; the width spec from the parent is passed through
            // unchanged.
            int measureHeightSpec = MeasureSpec.makeMeasureSpec(999999, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, measureHeightSpec);
        }
    }

    /**
     * Adapter for one nested list. Its groups are the year labels of one level, and its children
     * are the paper titles under each label. It is the click listener for every paper row and
     * reads the paper title back from the row's tag to decide which link to open.
     */
    public class PaperListAdapter extends BaseExpandableListAdapter implements View.OnClickListener {
        private final Context context;
        private final List<String> groupTitles;
        /**
         * The map shared from SubjectListAdapter, keyed by year label. A label missing from it has
         * no children here.
         */
        private final Map<String, List<String>> childrenByGroup;

        public PaperListAdapter(Context context, List<String> groupTitles, Map<String, List<String>> childrenByGroup) {
            this.context = context;
            // Both collections are kept as given, not copied, so they are shared with
            // SubjectListAdapter.
            this.groupTitles = groupTitles;
            this.childrenByGroup = childrenByGroup;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Expects the title to be a key of childrenByGroup. getChildrenCount returns 0 for a
            // missing title, so the list does not request children for such a group.
            String groupTitle = groupTitles.get(groupPosition);
            List<String> children = childrenByGroup.get(groupTitle);
            return children.get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup parent) {
            String child = (String) getChild(groupPosition, childPosition);
            if (view == null) {
                // Inflates only when no recycled view is offered. Text, tag and listener are all
                // set after the if, so a reused row is rebound to its new paper.
                view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_third, null);
            }
            TextView tView = view.findViewById(R.id.chapter_names_text);
            tView.setText(child);
            // onClick receives only the tapped view, so the title travels to it as the view's tag.
            tView.setTag(child);
            tView.setOnClickListener(this);
            return view;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            List<String> children;
            // Returns 0 when the position is out of range or the label has no map entry, where get
            // returns null and size() throws. Such a year shows as an empty group instead of
            // failing.
            try {
                String groupTitle = groupTitles.get(groupPosition);
                children = childrenByGroup.get(groupTitle);
                return children.size();
            } catch (Exception e) {
                return 0;
            }
        }

        @Override
        public Object getGroup(int groupPosition) {
            return groupTitles.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return groupTitles.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
            String groupTitle = (String) getGroup(groupPosition);
            if (view == null) {
                // The parent is passed so layout params are applied, but the row is not attached
                // to it here.
                view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_second, parent, false);
            }
            TextView tView = view.findViewById(R.id.book_names_text);
            tView.setText(groupTitle);
            return view;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        @Override
        public void onClick(View v) {
            // The tag set in getChildView gives the title of the tapped paper. The switches below
            // run one after another. No title appears in more than one of them, so a tap opens at
            // most one dialog, and a title with no case does nothing. Example: "2019: English"
            // misses the first switch, matches in the second, calls showBrowserChooser with its
            // link, and misses every later switch.
            String paperTitle = (String) v.getTag();
            switch (paperTitle) {
                //2020
                case "2020: Hindi Composite":
                    // Each case string must equal a paper title from the resource arrays exactly;
                    // otherwise the tap falls through every switch.
                    showBrowserChooser("https://drive.google.com/file/d/1k0CsZrRtYYmmBkLuzZosR0EUQ0Pb3rVW/view?usp=sharing");
                    break;
                case "2020: Sanskrit Composite":
                    showBrowserChooser("https://drive.google.com/file/d/1rWsWS-KXI0vZb56BtrifKT7PLbJCFMOH/view?usp=sharing");
                    break;
                case "2020: Hindi Entire":
                    showBrowserChooser("https://drive.google.com/file/d/1eAtYjA7paxGAfga5YHc0Pkp_n4V8bEoY/view?usp=sharing");
                    break;
                case "2020: Sanskrit Entire":
                    showBrowserChooser("https://drive.google.com/file/d/1pGx6VUe4JYhwtJMB83KivakyD9hO6WoR/view?usp=sharing");
                    break;
                case "2020: English":
                    showBrowserChooser("https://drive.google.com/file/d/1l6g_Pbo2E3cE8vX-0ThUbk4G50UA2q-Y/view?usp=sharing");
                    break;
                case "2020: Marathi":
                    showBrowserChooser("https://drive.google.com/file/d/1CyilL_tLBg8EU2F64QKhx6Cw61gkTpGF/view?usp=sharing");
                    break;
                case "2020: Maths 1":
                    showBrowserChooser("https://drive.google.com/file/d/1hly4PlmGZlaL-gGtqJLfMafB8IsJ6HXb/view?usp=sharing");
                    break;
                case "2020: Maths 2":
                    showBrowserChooser("https://drive.google.com/file/d/1L2YIY6ucVYEO3Q17Y0cL-qOtj28wSjMG/view?usp=sharing");
                    break;
                case "2020: Science 1":
                    showBrowserChooser("https://drive.google.com/file/d/1VG8XsxML0W1QwQgekLs2n7pB99gpQMmk/view?usp=sharing");
                    break;
                case "2020: Science 2":
                    showBrowserChooser("https://drive.google.com/file/d/1gCxczrukQwK_ng2esJqc6gVubfCLX4uk/view?usp=sharing");
                    break;
            }
            // Titles in each year's switch start with that year and a colon, so no earlier switch
            // can match a title meant for this one.
            switch (paperTitle) {
                //2019
                case "2019: Hindi Composite":
                    showBrowserChooser("https://drive.google.com/file/d/1ucbyR-MrpvhufXofkTrFB5YzTyEOz61y/view?usp=sharing");
                    break;
                case "2019: Sanskrit Composite":
                    showBrowserChooser("https://drive.google.com/file/d/1x341tg5usGGKyhamsYalieGxpk8f54Ng/view?usp=sharing");
                    break;
                case "2019: Hindi Entire":
                    showBrowserChooser("https://drive.google.com/file/d/1ehLavx2zMBVkkkKX_7F4W9qfMh4O_cQZ/view?usp=sharing");
                    break;
                case "2019: Sanskrit Entire":
                    showBrowserChooser("https://drive.google.com/file/d/1SVVDwkoLpbjR_s_7yEmSUCADS9Uzn1Hh/view?usp=sharing");
                    break;
                case "2019: English":
                    showBrowserChooser("https://drive.google.com/file/d/1R0oRBI1m3MgFEO90ONdsZ4kOV8z2vFuR/view?usp=sharing");
                    break;
                case "2019: Marathi":
                    showBrowserChooser("https://drive.google.com/file/d/1smkztB2gHxWg0T66I0QrryyvB5AkYIea/view?usp=sharing");
                    break;
                case "2019: Maths 1":
                    showBrowserChooser("https://drive.google.com/file/d/1sGlXWkIpcVW1KQYdB3OyRxMBn-tA2Gl1/view?usp=sharing");
                    break;
                case "2019: Maths 2":
                    showBrowserChooser("https://drive.google.com/file/d/1_mbdbxLGed_QHsnkUuSoOiXRh-j5hodu/view?usp=sharing");
                    break;
                case "2019: Science 1":
                    showBrowserChooser("https://drive.google.com/file/d/1iErkiND_-6VIfDzhTepP8MKXdhNjzoQg/view?usp=sharing");
                    break;
                case "2019: Science 2":
                    showBrowserChooser("https://drive.google.com/file/d/1-GcDTX95WG3uwW53v_jGfAuyIpIoBA5U/view?usp=sharing");
                    break;
                case "2019: Geography":
                    showBrowserChooser("https://drive.google.com/file/d/1_DzePof2_JCH3tfra7Pb8aOV9NyYe-JY/view?usp=sharing");
                    break;
                case "2019: History and Political Science":
                    showBrowserChooser("https://drive.google.com/file/d/1hBqWnj3sDQsQLeH2AOOIc3MXZqSU3PIt/view?usp=sharing");
                    break;
            }
            switch (paperTitle) {
                //2018
                case "2018: Hindi Composite":
                    showBrowserChooser("https://drive.google.com/file/d/1IPyv4-wGgOUNy1eOsbib1rmutnLNYkYb/view?usp=sharing");
                    break;
                case "2018: Sanskrit Composite":
                    showBrowserChooser("https://drive.google.com/file/d/1kbuGCUCclNoXiBaGLN77wJkiMJKqpUWP/view?usp=sharing");
                    break;
                case "2018: Hindi":
                    showBrowserChooser("https://drive.google.com/file/d/19dMaEh2koGc3Qc0ZSlxmHs_8jSmtmtIk/view?usp=sharing");
                    break;
                case "2018: Sanskrit":
                    showBrowserChooser("https://drive.google.com/file/d/1ZvgSq35Ziz9SryS-uGARHVfKi9CV_Vc1/view?usp=sharing");
                    break;
                case "2018: English":
                    showBrowserChooser("https://drive.google.com/file/d/1tuZADV4zkhRFzGW2nwa11yhuKbYrYl8F/view?usp=sharing");
                    break;
                case "2018: Marathi":
                    showBrowserChooser("https://drive.google.com/file/d/13bodbANSMSzMOCKqcEVTJYXUAg1phhm_/view?usp=sharing");
                    break;
                case "2018: Algebra":
                    showBrowserChooser("https://drive.google.com/file/d/1qHl02dL5n2k_BlIkHg8dt5JGxXFVXUwU/view?usp=sharing");
                    break;
                case "2018: Geometry":
                    showBrowserChooser("https://drive.google.com/file/d/1r5Uu1TZauzTKwZKZCw45GR5m-06cmnQ2/view?usp=sharing");
                    break;
                case "2018: Science 2":
                    showBrowserChooser("https://drive.google.com/file/d/1WVZgSIX0_J6fZCqyo194CKwZbZvYid4V/view?usp=sharing");
                    break;
                case "2018: Science and Technology":
                    showBrowserChooser("https://drive.google.com/file/d/1e6vxNFL67OZXcE4wAHaxl_4nGUThWf6Y/view?usp=sharing");
                    break;
                case "2018: Geography and Economics":
                    showBrowserChooser("https://drive.google.com/file/d/1VeiaGwyNkjhfk5fomHAmRblp1aqXnvJ9/view?usp=sharing");
                    break;
                case "2018: History and Political Science":
                    showBrowserChooser("https://drive.google.com/file/d/1P3CiLmNALl6TvNb8ogPFnsOgOhLN5-t_/view?usp=sharing");
                    break;
            }
            switch (paperTitle) {
                //2017
                case "2017: Hindi Composite":
                    showBrowserChooser("https://drive.google.com/file/d/15dCbRRdu0m37RDIhZfduy8DkkeWhfukM/view?usp=sharing");
                    break;
                case "2017: Hindi":
                    showBrowserChooser("https://drive.google.com/file/d/1YLJv-vJ8Rms9MWKTN1GPcBawS9p5dEuB/view?usp=sharing");
                    break;
                case "2017: English":
                    showBrowserChooser("https://drive.google.com/file/d/1Wl3soeHF_3U8I35BDNIdPHAXKaYSmoE6/view?usp=sharing");
                    break;
                case "2017: Marathi":
                    showBrowserChooser("https://drive.google.com/file/d/1uJp6Cu01hCX_eWQsvY805d2XMJHiYFHm/view?usp=sharing");
                    break;
                case "2017: Algebra":
                    showBrowserChooser("https://drive.google.com/file/d/1lg9TbVkdFZLTTdN8cuZuoiyIgpT7rp35/view?usp=sharing");
                    break;
                case "2017: Geometry":
                    showBrowserChooser("https://drive.google.com/file/d/1Mx_joNdX0M8NqQzvQFZWbiarDmAIJcXy/view?usp=sharing");
                    break;
                case "2017: Science":
                    showBrowserChooser("https://drive.google.com/file/d/12k5WbuMYTcHmHAjUpx7jtW8M7jw10SOQ/view?usp=sharing");
                    break;
                case "2017: History":
                    showBrowserChooser("https://drive.google.com/file/d/1i2DjfKeKA4Xzy85xnXUPgUtbyX4pKubk/view?usp=sharing");
                    break;
                case "2017: Geography":
                    showBrowserChooser("https://drive.google.com/file/d/1HtctrF7-jacajBeUgIf8_Q-oKl47LrVG/view?usp=sharing");
                    break;
            }
            switch (paperTitle) {
                //2016
                case "2016: English":
                    showBrowserChooser("https://drive.google.com/file/d/1KlJlflwbrgxN4BefkYiXbX9vo_ffEicE/view?usp=sharing");
                    break;
                case "2016: Algebra":
                    showBrowserChooser("https://drive.google.com/file/d/1KPF9lGpP-KCpAF7CKbxrDZbm8Do2uvHH/view?usp=sharing");
                    break;
                case "2016: Geometry":
                    showBrowserChooser("https://drive.google.com/file/d/1DvuM6JWwI_G2zRfg9qSfQFLux90GIwWQ/view?usp=sharing");
                    break;
                case "2016: Science A":
                    showBrowserChooser("https://drive.google.com/file/d/1GMvE119MTo-r-PBlNZEDMaxgGXvzD9tW/view?usp=sharing");
                    break;
                case "2016: Science B":
                    showBrowserChooser("https://drive.google.com/file/d/1g92jA0E5Px5raM2gsrxoxstxmRizezMQ/view?usp=sharing");
                    break;
                case "2016: History and Political Science":
                    showBrowserChooser("https://drive.google.com/file/d/1TlfjwGY2S1KVTRIHqF5fJ-C8ZBxACnYv/view?usp=sharing");
                    break;
                case "2016: Geography":
                    showBrowserChooser("https://drive.google.com/file/d/1ZH0HWF2txVGm8ZzPYPUTmw5MCecp96D4/view?usp=sharing");
                    break;
            }
            switch (paperTitle) {
                //2015
                case "2015: English":
                    showBrowserChooser("https://drive.google.com/file/d/14WJaKXGGLk7DuIYhGQsmV_iAKxG9uls1/view?usp=sharing");
                    break;
                case "2015: Algebra":
                    showBrowserChooser("https://drive.google.com/file/d/13OJqWzScWKtGuh8tMbs8bngNj8n7JZ3y/view?usp=sharing");
                    break;
                case "2015: Geometry":
                    showBrowserChooser("https://drive.google.com/file/d/1VM0oV14OOwap1YiYiKmPQ9uuyZeTEmZ4/view?usp=sharing");
                    break;
                case "2015: Science":
                    showBrowserChooser("https://drive.google.com/file/d/1g7IutLa55zDJLIoDsTBwgZK677Na0DXP/view?usp=sharing");
                    break;
                case "2015: History and Political Science":
                    showBrowserChooser("https://drive.google.com/file/d/1DyF7nDPyLXgtJofax1pVE23lljBkfVC9/view?usp=sharing");
                    break;
                case "2015: Geography":
                    showBrowserChooser("https://drive.google.com/file/d/1GY4i7saP0lb8mElWmPpFMbN4wB2hs_8u/view?usp=sharing");
                    break;
            }
            switch (paperTitle) {
                //2014
                case "2014: English":
                    showBrowserChooser("https://drive.google.com/file/d/1bWH0uIPGdHXMhfQVpnxNJt7IMTwr3fes/view?usp=sharing");
                    break;
                case "2014: Algebra":
                    showBrowserChooser("https://drive.google.com/file/d/1Dgv59W3Hupm7gLYHNSKiwwsBxqQdgSY_/view?usp=sharing");
                    break;
                case "2014: Geometry":
                    showBrowserChooser("https://drive.google.com/file/d/1FPAJdYdJoMF1cdF9ILAstrLMX2KDEkW1/view?usp=sharing");
                    break;
                case "2014: Science":
                    showBrowserChooser("https://drive.google.com/file/d/1G5R6HuFQzbIp526tkmCmYuiznopr_qaE/view?usp=sharing");
                    break;
                case "2014: History and Political Science":
                    showBrowserChooser("https://drive.google.com/file/d/1GCBq1u7truaFg0EqtOXW2LcF_If1lejM/view?usp=sharing");
                    break;
                case "2014: Geography":
                    showBrowserChooser("https://drive.google.com/file/d/1n4SrX0Shy3-MgsCGZf5b1O_WAABYBn7Q/view?usp=sharing");
                    break;
            }
            // This switch holds only these two titles. Any other title starting with this year
            // falls through every switch and opens nothing.
            switch (paperTitle) {
                //2013
                case "2013: Algebra":
                    showBrowserChooser("https://drive.google.com/file/d/1pSEsNk1kRhN5k92Hydq7gQ2s3QY5iQKE/view?usp=sharing");
                    break;
                case "2013: Geometry":
                    showBrowserChooser("https://drive.google.com/file/d/1HUF-i0BX_Mrf7QhAGVvJED065Ch2-s1I/view?usp=sharing");
                    break;
            }
            // Titles here start with "HSC " before the year, so they never match the plain year
            // titles in the switches above.
            switch (paperTitle) {
                //HSC 2017
                case "HSC 2017: Maths":
                    showBrowserChooser("https://drive.google.com/file/d/16Bm2S1sQC9wi1C_e3f5tO-gKqj0fkXv7/view?usp=sharing");
                    break;
                case "HSC 2017: Biology":
                    showBrowserChooser("https://drive.google.com/file/d/1hrOB2-6jZncrPsayDN2grnNJfxJlSAHt/view?usp=sharing");
                    break;
                case "HSC 2017: Physics":
                    showBrowserChooser("https://drive.google.com/file/d/18RqUyuS-YforET_u-sxvbs2tu5G5VATr/view?usp=sharing");
                    break;
                case "HSC 2017: Chemistry":
                    showBrowserChooser("https://drive.google.com/file/d/16C8oDyvcsJ7HgeSv_q2rzHclhNyYEuAo/view?usp=sharing");
                    break;
                case "HSC 2017: English":
                    showBrowserChooser("https://drive.google.com/file/d/12j448Tw5Xi0k6k-L6uMea8OinLpuD22E/view?usp=sharing");
                    break;
            }
            switch (paperTitle) {
                //HSC 2016
                case "HSC 2016: Maths":
                    showBrowserChooser("https://drive.google.com/file/d/1elns0_mOqHsRu0y3zgQfgx50U_T4qU3e/view?usp=sharing");
                    break;
                case "HSC 2016: Biology":
                    showBrowserChooser("https://drive.google.com/file/d/1TVlk_E5ARYO8uB-HqS0YFbPzwvjvdJxw/view?usp=sharing");
                    break;
                case "HSC 2016: Physics":
                    showBrowserChooser("https://drive.google.com/file/d/1E0Tw_SPdvryPhl-CLoOQCCTo-pu1SJT_/view?usp=sharing");
                    break;
                case "HSC 2016: Chemistry":
                    showBrowserChooser("https://drive.google.com/file/d/1FCy3TonDxBaGr0fejDILur1xkyHeq5by/view?usp=sharing");
                    break;
            }
            switch (paperTitle) {
                //HSC 2015
                case "HSC 2015: Maths":
                    showBrowserChooser("https://drive.google.com/file/d/1meyw1EEDc2ptGfLAgN97QzDfV0n_BCuu/view?usp=sharing");
                    break;
                case "HSC 2015: Biology":
                    showBrowserChooser("https://drive.google.com/file/d/1uBj4tulGuc86NZPQuDVEsTmMkpd7RFNu/view?usp=sharing");
                    break;
                case "HSC 2015: Physics":
                    showBrowserChooser("https://drive.google.com/file/d/1jX0RJmS2s_tagsa7ybo0bRA2mNTR8ElK/view?usp=sharing");
                    break;
                case "HSC 2015: Chemistry":
                    showBrowserChooser("https://drive.google.com/file/d/1yMaQEDv0fjJ94ilgtUp0IO-P29BwKPos/view?usp=sharing");
                    break;
            }
            // The HSC switches are not in year order. Order has no effect because at most one case
            // across all switches matches a given title.
            switch (paperTitle) {
                //HSC 2018
                case "HSC 2018: Maths":
                    showBrowserChooser("https://drive.google.com/file/d/1rY9Ee53ZKnxiM6rj0ePftB2mxXMuXnQi/view?usp=sharing");
                    break;
                case "HSC 2018: Biology":
                    showBrowserChooser("https://drive.google.com/file/d/1OTYCvUK3hfyUdPhZQKK-3c2AU0zL2GxY/view?usp=sharing");
                    break;
                case "HSC 2018: Physics":
                    showBrowserChooser("https://drive.google.com/file/d/1IpESuETLa2fU836q-yXrUEYfMspByVoA/view?usp=sharing");
                    break;
                case "HSC 2018: Chemistry":
                    showBrowserChooser("https://drive.google.com/file/d/19INoOr2L1wVBiuTsH1n_kEIBQPYQ7YYT/view?usp=sharing");
                    break;
            }
            switch (paperTitle) {
                //HSC 2019
                case "HSC 2019: Maths":
                    showBrowserChooser("https://drive.google.com/file/d/1eFZvxqPv8UCExDmZ5KMYJI0Sl7pyI-4Z/view?usp=sharing");
                    break;
                case "HSC 2019: Biology":
                    showBrowserChooser("https://drive.google.com/file/d/1TJHW3CRy3eMQR86Uyigmn1aLe_LQduwC/view?usp=sharing");
                    break;
                case "HSC 2019: Physics":
                    showBrowserChooser("https://drive.google.com/file/d/14jqMkuvS4aXqzW2tFnjnjwrny9-pH8lN/view?usp=sharing");
                    break;
                case "HSC 2019: Chemistry":
                    showBrowserChooser("https://drive.google.com/file/d/1tx3iA5nGzUeAs7EWf8Y7JeJGsh2Q5ElL/view?usp=sharing");
                    break;
            }
            // This is the last switch, so a title not matched by now leaves the screen unchanged.
            switch (paperTitle) {
                //HSC 2020
                case "HSC 2020: Maths":
                    showBrowserChooser("https://drive.google.com/file/d/1s4xslg759BPpoCJga9kNsFqI11t0DqE2/view?usp=sharing");
                    break;
                case "HSC 2020: Biology":
                    showBrowserChooser("https://drive.google.com/file/d/1XHQCyOcn2wRsb8Dy7AciySguG1DujsMH/view?usp=sharing");
                    break;
                case "HSC 2020: Physics":
                    showBrowserChooser("https://drive.google.com/file/d/1MOvf2nTzjPzPmhqOyGslGTyREgpQ6EZh/view?usp=sharing");
                    break;
                case "HSC 2020: Chemistry":
                    showBrowserChooser("https://drive.google.com/file/d/1eLQpy8vLZe8xZKNL_jgM_71Z9dWqz2PM/view?usp=sharing");
                    break;
                case "HSC 2020: Marathi":
                    showBrowserChooser("https://drive.google.com/file/d/1insmU3HkYl9_E0ZXS9ByPIj_oYIzCt9E/view?usp=sharing");
                    break;
                case "HSC 2020: Hindi":
                    showBrowserChooser("https://drive.google.com/file/d/1jyDiUWObIRpkPK_QbcTHJ6pDCfE11Odg/view?usp=sharing");
                    break;
                case "HSC 2020: English":
                    showBrowserChooser("https://drive.google.com/file/d/1LSrm-nnNKonGgqQpsPdU8hljb00p_YAu/view?usp=sharing");
                    break;
            }
        }
    }
}
