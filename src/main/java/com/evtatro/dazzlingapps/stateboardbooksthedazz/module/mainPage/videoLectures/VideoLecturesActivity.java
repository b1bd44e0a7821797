/*
 * Shows a three-level browser of video lectures and starts a player screen for the chapter the
 * user taps. onCreate reads class names and a flat list of subjects from string-array resources
 * and gives both to SubjectAdapter. At construction, SubjectAdapter builds two lookup maps: class
 * name to its subjects, and subject name to its chapters. Each map entry is chosen by exact string
 * match, with a fallback array for unmatched names. An expanded class row holds a fresh nested
 * list driven by ChapterListAdapter, whose groups are that class's subjects and whose children are
 * their chapters. A tap on a chapter reaches ChapterListAdapter.onClick, which matches the chapter
 * text to a fixed video id and sends it through launchVideo as an intent extra.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.videoLectures;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.onlinetest.WindowInsetsHelper;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.youtubePlayer.VidoPlayerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoLecturesActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate and null until that call runs.
     */
    @BindView(R.id.expandableListView_Parent)
    ExpandableListView expandableListView_Parent;
    /**
     * Gets its fixed heading text in onCreate, right after binding.
     */
    @BindView(R.id.textViewActionBarHeading)
    TextView textViewActionBarHeading;
    /**
     * Installed as the support action bar in onCreate, which needs binding to have run first.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    //FIRST LVL EXPANDABLE ADAPTER (classes), each child is a nested subject list
    public class SubjectAdapter extends BaseExpandableListAdapter {
        /**
         * Class names in display order, so group i of the outer list is classes.get(i). They are
         * copied into a new list, so later changes to the caller's list do not reach this adapter.
         */
        private final List<String> classes;
        /**
         * Flat list of every subject name across all classes. Only the constructor uses it, to
         * fill chaptersBySubject.
         */
        private final List<String> secondLevelSubjects;
        /**
         * Subject name to chapter names. The same map instance is passed to every nested
         * ChapterListAdapter this adapter creates.
         */
        private final Map<String, List<String>> chaptersBySubject;
        /**
         * Class name to subject names. getChildView reads it to pick the groups shown in each
         * nested list.
         */
        private final Map<String, List<String>> subjectsByClass;
        /**
         * Used for resource lookups, for layout inflation and to build each nested list view.
         */
        private final Context context;


        /**
         * Builds both lookup maps eagerly, so every string array is read once here and not again
         * each time a class expands.
         */
        public SubjectAdapter(Context context, List<String> classes, List<String> secondLevelSubjects) {
            this.context = context;

            this.classes = new ArrayList<>();
            this.secondLevelSubjects = new ArrayList<>();
            this.classes.addAll(classes);
            this.secondLevelSubjects.addAll(secondLevelSubjects);
            subjectsByClass = new HashMap<>();

            //SECOND LVL SUBJECTS PER CLASS

            String[] classSubjects = null;
            // Walks the classes by index, and each name picks a subject array by exact,
            // case-sensitive match. For example, "SSC (10th) Lectures" maps to the SSC subject
            // array, while any other text, even one differing only by a space or letter case,
            // falls to default_array.
            int i = 0;
            int classCount = classes.size();
            while (i < classCount) {

                switch (classes.get(i)) {

                    case "HSC (12th) Lectures": {
                        classSubjects = context.getResources().getStringArray(R.array.video_classes_hsc_all_subjects);
                        break;
                    }
                    case "SSC (10th) Lectures": {
                        classSubjects = context.getResources().getStringArray(R.array.video_classes_ssc_all_subjects);
                        break;
                    }
                    // This is the last case, so the absent break lets nothing fall through.
                    default: {
                        classSubjects = context.getResources().getStringArray(R.array.default_array);

                    }
                }

                // Arrays.asList wraps the array as a fixed-size list. A repeated class name
                // overwrites the earlier entry with the same subjects.
                subjectsByClass.put(classes.get(i), Arrays.asList(classSubjects));
                i++;
            }
            this.chaptersBySubject = new HashMap<>();

            //THIRD LVL CHAPTERS PER SUBJECT

            String[] chapter = null;
            int j = 0;
            int subjectCount = secondLevelSubjects.size();
            // Uses the same pattern for chapters: each subject in the flat list maps to its own
            // chapter array, and unmatched subjects get default_array. A subject that appears in a
            // class's array but not in this flat list gets no entry at all, so
            // ChapterListAdapter.getChildrenCount reports zero chapters for it.
            while (j < subjectCount) {

                switch (secondLevelSubjects.get(j)) {
                    case "SSC: Maths 1": {
                        chapter = context.getResources().getStringArray(R.array.video_classes_ssc_maths_1_all_chapters);
                        break;
                    }
                    case "SSC: Maths 2": {
                        chapter = context.getResources().getStringArray(R.array.video_classes_ssc_maths_2_all_chapters);
                        break;
                    }
                    case "HSC: Physics": {
                        chapter = context.getResources().getStringArray(R.array.video_classes_hsc_physics_all_chapters);
                        break;
                    }
                    case "HSC: Chemistry": {
                        chapter = context.getResources().getStringArray(R.array.video_classes_hsc_chemistry_all_chapters);
                        break;
                    }
                    case "HSC: Maths 2 Art and Science": {
                        chapter = context.getResources().getStringArray(R.array.video_classes_hsc_maths_2_art_and_science_all_chapters);
                        break;
                    }

                    case "HSC: Maths 1 Art and Science": {
                        chapter = context.getResources().getStringArray(R.array.video_classes_hsc_maths_1_art_and_science_all_chapters);
                        break;
                    }
                    case "HSC: Maths 2 Commerce": {
                        chapter = context.getResources().getStringArray(R.array.video_classes_hsc_maths_2_commerce_all_chapters);
                        break;
                    }
                    case "SSC: Science 1": {
                        chapter = context.getResources().getStringArray(R.array.video_classes_ssc_science_1_all_chapters);
                        break;
                    }
                    case "SSC: Science 2": {
                        chapter = context.getResources().getStringArray(R.array.video_classes_ssc_science_2_all_chapters);
                        break;
                    }
                    case "HSC: Biology": {
                        chapter = context.getResources().getStringArray(R.array.video_classes_hsc_biology_all_chapters);
                        break;
                    }
                    default: {
                        chapter = context.getResources().getStringArray(R.array.default_array);
                    }
                }

                // The key is the subject text exactly as it appears in the flat list. A class's
                // subject array must use that same text for its chapters to be found.
                chaptersBySubject.put(secondLevelSubjects.get(j), Arrays.asList(chapter));

                j++;
            }
        }


        /**
         * Returns the boxed child index rather than data. The single child of each class is the
         * view built in getChildView, so no item object is needed.
         */
        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @SuppressWarnings("UnnecessaryReturnStatement")
        @Override
        public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                                 ViewGroup parent) {
            //SECOND LEVEL NESTED LISTVIEW
            ExpandableListView subjectList = new NonScrollableExpandableListView(context);

            // Only groupPosition matters here, since every class has exactly one child row.
            final String groupName = (String) getGroup(groupPosition);
            // The lookup is never null here, because the constructor puts every class name in
            // subjectsByClass. The nested adapter gets the full subject-to-chapter map, but its
            // groups are only this class's subjects.
            ChapterListAdapter chapterListAdapter = new ChapterListAdapter(context, subjectsByClass.get(groupName), chaptersBySubject);
            // convertView is ignored, so each call creates a new nested list and adapter. Any
            // subject expansion inside it starts collapsed whenever the row is rebuilt.
            subjectList.setAdapter(chapterListAdapter);
            // Removes the default indicators from the nested list's subject rows and chapter rows.
            subjectList.setGroupIndicator(null);
            subjectList.setChildIndicator(null);
            return subjectList;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Gives exactly one child per class: the nested subject list. Expanding a class
            // therefore shows all its subjects in that single row.
            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            // Throws IndexOutOfBoundsException for a position outside the class list. The
            // framework only asks for positions below getGroupCount.
            return this.classes.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return this.classes.size();
        }

        /**
         * Ids equal positions. Because the class list never changes after construction, the
         * stable-id claim below holds.
         */
        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            final String groupName = (String) getGroup(groupPosition);

            // Inflates only when there is no recycled row. A recycled row already has the text
            // view and needs only the new name.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.row_first, parent, false);
            }

            TextView descriptionText = convertView.findViewById(R.id.subject_names_text);
            // Shows the raw class name, which is also the key used in subjectsByClass.
            descriptionText.setText(groupName);

            return convertView;
        }

        @Override
        public boolean hasStableIds() {

            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Child rows must be selectable so the nested list inside them can receive touches.
            return true;
        }
    }


    /**
     * Starts the player screen. The id travels as a String extra under the key "video_to_play".
     */
    private void launchVideo(String videoId) {
        Intent intent = new Intent(VideoLecturesActivity.this, VidoPlayerActivity.class);
        intent.putExtra("video_to_play", videoId);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_lectures);

        // Must run after setContentView so the annotated views exist in the inflated layout, and
        // before toolbar and the heading view are used below.
        ButterKnife.bind(this);

        // Passes the activity, its root view and its window to the shared helper. It runs before
        // the toolbar setup that follows.
        WindowInsetsHelper.setupSystemBars(this, findViewById(R.id.rootView), getWindow(), this);
        setSupportActionBar(toolbar);
        textViewActionBarHeading.setText("Video Lectures");

        ArrayList<String> classes = new ArrayList<>();
        ArrayList<String> subjects = new ArrayList<>();

        // Top-level class names. Each one is keyed into subjectsByClass by its exact text.
        String[] classNames = getResources().getStringArray(R.array.video_classes_name_string);
        // A single flat list of subjects across all classes. Each class's nested list takes only
        // its own subjects, through subjectsByClass.
        String[] subjectNames = getResources().getStringArray(R.array.video_classes_second_level_all_subjects);

        // Copies the resource arrays into mutable lists in resource order. That order fixes the
        // display order of classes and the iteration order in the constructor.
        Collections.addAll(classes, classNames);
        Collections.addAll(subjects, subjectNames);

        //PARENT LISTVIEW
        ExpandableListView expandableListView_Parent = findViewById(R.id.expandableListView_Parent);
        // Looks the list up by id in this method. If the layout has no such view, no adapter is
        // set and only the toolbar shows.
        if (expandableListView_Parent != null) {
            // The adapter is built synchronously here, so every string array is read before the
            // first frame of the list is drawn.
            expandableListView_Parent.setAdapter(new SubjectAdapter(VideoLecturesActivity.this, classes, subjects));
        }
    }


    /**
     * Drives one nested list: its groups are one class's subjects and its children are chapter
     * names from the shared map. The adapter is also the click listener for every chapter row it
     * builds, so one instance handles all taps in its list.
     */
    public class ChapterListAdapter extends BaseExpandableListAdapter implements View.OnClickListener {
        /**
         * Kept by reference. In practice this is a fixed-size list from subjectsByClass, so it is
         * never resized here.
         */
        private final List<String> groups;
        /**
         * The full shared subject-to-chapter map, not just this class's part. Lookups go through
         * the group name.
         */
        private final Map<String, List<String>> childrenByGroup;
        private final Context context;

        public ChapterListAdapter(Context context, List<String> groups,
                                  Map<String, List<String>> childrenByGroup) {
            this.context = context;
            this.groups = groups;
            this.childrenByGroup = childrenByGroup;
        }

        @Override
        public Object getChild(int groupPosition, int location) {
            // Resolves the subject at this group position, then takes its chapter list from the
            // shared map.
            String group = groups.get(groupPosition);
            List<String> children = childrenByGroup.get(group);
            // A subject with no map entry has a null list. The framework does not ask for its
            // children, because getChildrenCount reports zero for it.
            return children.get(location);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getChildView(int groupPosition, int location, boolean lastChild, View view,
                                 ViewGroup parent) {

            // The chapter name drives both the displayed text and the tap action below.
            String child = (String) getChild(groupPosition, location);
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflates with no parent, and only when there is no recycled view. A recycled
                // view is refilled in place.
                view = inflater.inflate(R.layout.row_third, null);
            }

            TextView items = view.findViewById(R.id.chapter_names_text);
            items.setText(child);

            // The tag carries the chapter name to onClick, which reads it back as a String.
            // Recycled views get the new tag on each call, so a tap always sees the chapter
            // currently shown.
            items.setTag(child);
            // The listener sits on the text view, not on the whole row. Every row in this list
            // shares the adapter as its listener.
            items.setOnClickListener(this);
            return view;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Any failure in the lookup counts as zero chapters instead of crashing the list. For
            // example, a subject missing from childrenByGroup gives null from get, then size()
            // throws NullPointerException, and the catch returns 0. An out-of-range position is
            // handled the same way.
            try {
                String group = groups.get(groupPosition);
                List<String> children = childrenByGroup.get(group);
                return children.size();
            } catch (Exception e) {
                return 0;
            }
        }

        @Override
        public Object getGroup(int location) {
            // The position comes from the framework and stays below getGroupCount, which is the
            // size of this class's subject list.
            return groups.get(location);
        }

        @Override
        public int getGroupCount() {
            return groups.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids equal positions, which stay valid because this adapter's group list is never
            // changed.
            return groupPosition;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getGroupView(int groupPosition, boolean expanded, View view,
                                 ViewGroup parent) {

            String group = (String) getGroup(groupPosition);
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflates only when no recycled view is given; otherwise it just refreshes the
                // subject name on the existing row.
                view = inflater.inflate(R.layout.row_second, parent, false);
            }

            TextView item = view.findViewById(R.id.book_names_text);
            item.setText(group);


            return view;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Must be true for chapter rows to react to taps at all. The actual handling is in
            // onClick.
            return true;
        }

        // The chapter name shown in the list selects the video to play
        @Override
        public void onClick(View v) {
            // The switch compares exact, case-sensitive text. A chapter name with no case,
            // including every entry of default_array, does nothing when tapped. The cast works
            // because getChildView always sets the tag to the chapter String.
            switch ((String) v.getTag()) {
                // Each case passes one fixed id to launchVideo and breaks, so a matched tap starts
                // exactly one player screen.
                case "SSC: Statistics": {
                    launchVideo("-xy-pfbCgbQ");
                    break;
                }
                case "HSC: Index number": {
                    launchVideo("bkkgAmJgyK4");
                    break;
                }
                case "SSC: Probability": {
                    launchVideo("Nx4itDN_Qrs");
                    break;
                }
                case "SSC: Arithmetic progression": {
                    launchVideo("glyf179n_fI");
                    break;
                }
                case "SSC: Pythagoras theorem": {
                    launchVideo("kEuTDwh8Pos");
                    break;
                }
                case "SSC: Quadratic equation": {
                    launchVideo("fyiiJNOQrrM");
                    break;
                }
                case "SSC: Circle": {
                    launchVideo("_JwTWpgeLU0");
                    break;
                }
                case "SSC: Coordinate Geometry": {
                    launchVideo("BUC0kB4QRqM");
                    break;
                }
                case "SSC: Geometric construction": {
                    launchVideo("Zbuz1tNdn3Q");
                    break;
                }
                case "SSC: Similarity": {
                    launchVideo("vkyPot5u2Uk");
                    break;
                }
                case "SSC: Linear equations in two variables": {
                    launchVideo("tKe6MxnQrXM");
                    break;
                }
                case "SSC: Trigonometry": {
                    launchVideo("nbuyle1CsSM");
                    break;
                }
                case "SSC: Financial planning": {
                    launchVideo("lNqS1ADsauk");
                    break;
                }
                // The chapter text must match the resource string exactly, punctuation and spacing
                // included, or the tap is silently ignored.
                case "HSC: Commission, Brokerage and Discount": {
                    launchVideo("MLPJ1Xx5xcg");
                    break;
                }
                case "HSC: Mathematical logic": {
                    launchVideo("ksE76LklWGs");
                    break;
                }
                case "HSC: Matrics": {
                    launchVideo("XTNgysmFb6Q");
                    break;
                }
                case "HSC: Linear regression": {
                    launchVideo("kuAs9CmLmi0");
                    break;
                }
                case "HSC: Differential equations": {
                    launchVideo("Qo6GwRNU-Vo");
                    break;
                }
                case "HSC: Vectors": {
                    launchVideo("7CPaRW_wvNs");
                    break;
                }
                case "SSC: Mensuration": {
                    launchVideo("0bh-Pp9ob10");
                    break;
                }
                case "HSC: Binomial Distribution": {
                    launchVideo("WPJ7PSjigOs");
                    break;
                }
                case "HSC: Insurance and Annuity": {
                    launchVideo("C2QTHf7kUJw");
                    break;
                }
                case "HSC: Time Series": {
                    launchVideo("CfDRSQ-ti_8");
                    break;
                }
                case "HSC: Probability Distribution": {
                    launchVideo("7kZUq8KDteo");
                    break;
                }
                case "HSC: Line and plane": {
                    launchVideo("bFytxG2kFBs");
                    break;
                }
                case "HSC: Pair of straight lines": {
                    launchVideo("wS2a1obPcG4");
                    break;
                }
                case "HSC: Differentiation": {
                    launchVideo("3Z_smm7iBGM");
                    break;
                }
                case "HSC: Trigonometric Functions": {
                    launchVideo("WjHJs4VQ6d4");
                    break;
                }
                // This case and the next differ only in letter case, so they are separate keys
                // with different ids. Which one runs depends on the exact text in the chapter
                // array.
                case "HSC: Linear Programming": {
                    launchVideo("fbR5ZRydcyk");
                    break;
                }
                case "HSC: Linear programming": {
                    launchVideo("HkV2fn5pDWU");
                    break;
                }
                case "HSC: Application of Derivatives": {
                    launchVideo("xIqnvnnmL-o");
                    break;
                }
                case "HSC: Indefinite Integration": {
                    launchVideo("-NC41HCEejM");
                    break;
                }
                case "HSC: Definite Integration": {
                    launchVideo("C3zGX3obOJU");
                    break;
                }
                case "HSC: Application of Definite Integration": {
                    launchVideo("b1BmEo6DKBk");
                    break;
                }
                case "HSC: Assignment Problem and Sequencing": {
                    launchVideo("x8kNTtdq06A");
                    break;
                }
                case "SSC: Lenses": {
                    launchVideo("_4AidWmr9go");
                    break;
                }
                case "SSC: Space missions": {
                    launchVideo("xBxr5zeWeUU");
                    break;
                }
                case "SSC: Effects of electric current": {
                    launchVideo("OLYoAwjKXic");
                    break;
                }
                case "SSC: Refraction of light": {
                    launchVideo("A5PE3FItJlc");
                    break;
                }
                case "SSC: Gravitation": {
                    launchVideo("D4ppU8ud_y8");
                    break;
                }
                case "SSC: Heat": {
                    launchVideo("0d8zh2swxwo");
                    break;
                }
                case "HSC: AC Circuits": {
                    launchVideo("gUJeDGJ7Xv4");
                    break;
                }
                case "HSC: Dual Nature of Radiation and Matter": {
                    launchVideo("yNjrnnENYZ0");
                    break;
                }
                case "HSC: Electromagnetic Induction": {
                    launchVideo("_5wxWL3fv-4");
                    break;
                }
                case "HSC: Electrostatics": {
                    launchVideo("WF1YVRlpjnc");
                    break;
                }
                case "HSC: Semiconductor Devices": {
                    launchVideo("iZV50sZ4P0k");
                    break;
                }
                case "HSC: Current Electricity": {
                    launchVideo("in6oh5dn0Js");
                    break;
                }
                case "HSC: Thermodynamics": {
                    launchVideo("MlTrHfug_Pw");
                    break;
                }
                case "HSC: Solid state": {
                    launchVideo("CMwGopvmGo8");
                    break;
                }
                case "HSC: Kinetic theory of gases and radiation": {
                    launchVideo("g6IGlOayuWw");
                    break;
                }
                case "HSC: Mechanical properties of fluids": {
                    launchVideo("MdQIHxzS1h8");
                    break;
                }
                case "HSC: Wave Optics": {
                    launchVideo("xCUNS1Czw3k");
                    break;
                }
                case "HSC: Rotational Dynamics": {
                    launchVideo("xNL7il6sE-g");
                    break;
                }
                case "HSC: Magnetic Field due to Electric Current": {
                    launchVideo("h3moPdARA-o");
                    break;
                }
                case "HSC: Superposition of Wave": {
                    launchVideo("DA51a89cetY");
                    break;
                }
                case "HSC: Oscillation": {
                    launchVideo("n7AV6IWyt9M");
                    break;
                }
                // Matching is by whole text, not by subject, so chapter names must be unique
                // across every subject for each one to reach its own video.
                case "HSC: Alcohol Phenol and Ethers": {
                    launchVideo("DsuWICKnuIk");
                    break;
                }
                case "HSC: Aldehydes Ketones and Carboxylic acid": {
                    launchVideo("5QYVCa8o1YY");
                    break;
                }
                case "HSC: Amines": {
                    launchVideo("SBMcn_wlUI0");
                    break;
                }
                case "HSC: Biomolecules": {
                    launchVideo("kybdwKZ3Vpg");
                    break;
                }
                case "HSC: Chemical kinetics": {
                    launchVideo("UOGMqrkJYlM");
                    break;
                }
                case "HSC: Electrochemistry": {
                    launchVideo("NZ9djVzSqQE");
                    break;
                }
                case "HSC: Coordination compound": {
                    launchVideo("I117kEmq0Vw");
                    break;
                }
                case "HSC: Halogen derivatives": {
                    launchVideo("M1iHz9dzEgA");
                    break;
                }
                case "HSC: Ionic Equilibria": {
                    launchVideo("_dK7mpbu_m4");
                    break;
                }
                case "HSC: Solutions": {
                    launchVideo("e8cPTtEueC0");
                    break;
                }
                case "HSC: Elements of group 16 17 18": {
                    launchVideo("j-Ic-0NTFVg");
                    break;
                }
                case "HSC: Transition and inner transition elements": {
                    launchVideo("8VtgGKyOzJA");
                    break;
                }
                case "HSC: Introduction to Polymer Chemistry": {
                    launchVideo("kqxwRnsJaaU");
                    break;
                }
                case "HSC: Green Chemistry and Nanochemistry": {
                    launchVideo("mcZHsG6gr_E");
                    break;
                }
                case "HSC: Chemical thermodynamics": {
                    launchVideo("kICR3twGQRA");
                    break;
                }
                case "HSC: Structure of Atoms and Nuclei": {
                    launchVideo("5TGNRPWQSbs");
                    break;
                }
                case "HSC: Biotechnology": {
                    launchVideo("TQRL9JnYkA4");
                    break;
                }
                case "HSC: Human health and disease": {
                    launchVideo("YA9KiI7gW5Q");
                    break;
                }
                case "HSC: Molecular basis of inheritance": {
                    launchVideo("ldfHkwdWXGM");
                    break;
                }
                case "HSC: Reproduction in lower and higher animals": {
                    launchVideo("R9Trlj75TaM");
                    break;
                }
                case "HSC: Enhancement of food production": {
                    launchVideo("Ha_plbPM_VE");
                    break;
                }
                case "HSC: Origin and evolution of life": {
                    launchVideo("ssNyUQdixYQ");
                    break;
                }
                case "HSC: Respiration and Circulation": {
                    launchVideo("DfP_QxUTL8g");
                    break;
                }
                case "HSC: Control and coordination": {
                    launchVideo("EAwCC0Q142E");
                    break;
                }
                case "HSC: Inheritance and variation": {
                    launchVideo("NkF3EW4vmw0");
                    break;
                }
                case "HSC: Reproduction in lower and higher plants": {
                    launchVideo("FG8XBpmi9QU");
                    break;
                }
                case "HSC: Biodiversity Conservation and Environmental Issues": {
                    launchVideo("XbVrb_do9xQ");
                    break;
                }
                case "HSC: Plant growth and mineral nutrition": {
                    launchVideo("TolEhA7gM-0");
                    break;
                }
                case "HSC: Plant water relation": {
                    launchVideo("a0fVCFLn7m4");
                    break;
                }
                case "HSC: Organisms and populations": {
                    launchVideo("L68S1t9XVgE");
                    break;
                }
                case "HSC: Ecosystem and energy flow": {
                    launchVideo("b752XHAs7LU");
                    break;
                }
                case "HSC: Magnetic Material": {
                    launchVideo("ohTWvy7DEVY");
                    break;
                }
                // SSC and HSC chapters share one switch. The "SSC: " or "HSC: " prefix in the text
                // is what keeps names with the same topic apart.
                case "SSC: Social health": {
                    launchVideo("6Ez4Zm9AgAw");
                    break;
                }
                case "SSC: Environmental management": {
                    launchVideo("tvwqerpkwwI");
                    break;
                }
                case "SSC: Introduction to microbiology": {
                    launchVideo("hbWUIrO6_kE");
                    break;
                }
                case "SSC: Disaster management": {
                    launchVideo("B9FWb1V3YL8");
                    break;
                }
                case "SSC: Life processes": {
                    launchVideo("-bU5R0IfDsU");
                    break;
                }
                case "SSC: Heredity and evolution": {
                    launchVideo("KHYgiFRlemE");
                    break;
                }
                case "SSC: Towards green energy": {
                    launchVideo("9qxbY9Ibaf0");
                    break;
                }
                case "SSC: Periodic classification of element": {
                    launchVideo("TM04CP9FL0k");
                    break;
                }
                case "SSC: Cell biology and biotechnology": {
                    launchVideo("afzbQJL2p_U");
                    break;
                }
                case "SSC: Carbon compounds": {
                    launchVideo("IZGZZznj87w");
                    break;
                }
                case "SSC: Metallurgy": {
                    launchVideo("5Z3jVgm2Vy0");
                    break;
                }
                case "SSC: Chemical reaction and equations": {
                    launchVideo("DJd3zHNbKuw");
                    break;
                }
                // A tapped name matching none of the cases above leaves the screen unchanged, with
                // no message to the user.
                case "SSC: Animal classification": {
                    launchVideo("9Tf-tmxglrA");
                    break;
                }

            }
        }

    }

    /**
     * Serves as the nested list inside each class row. It has only the single context constructor,
     * which is how SubjectAdapter.getChildView creates it.
     */
    public class NonScrollableExpandableListView extends ExpandableListView {

        public NonScrollableExpandableListView(Context context) {
            super(context);
        }

        // Lets the nested list take its full height inside the parent list
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // AT_MOST with a very large size lets the superclass measure the list as tall as all
            // its rows need, up to that bound, instead of the height the outer row offers.
            // Scrolling then happens in the outer list, not in this one.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(999999, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
