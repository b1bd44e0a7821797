/*
 * Shows a static FAQ screen. onCreate sets up the toolbar and heading. loadQuestions then reads
 * the question texts from one string array and pairs each one with an answer array chosen by its
 * exact text. Those pairs feed an expandable list adapter, so loadQuestions must finish before the
 * adapter is built.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.faq;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.onlinetest.WindowInsetsHelper;
import app.talvizo.ChapterExpandableAdapter;

public class FaqActivity extends AppCompatActivity {

    /**
     * Found with findViewById in onCreate rather than bound alongside the toolbar and heading.
     */
    ExpandableListView expandableListView;
    ExpandableListAdapter adapter;
    List<String> questionList;
    /**
     * Keyed by the exact question string; a duplicated question text ends up as a single map
     * entry, while questionList keeps both copies.
     */
    HashMap<String, List<String>> answerMap;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.textViewActionBarHeading)
    TextView textViewActionBarHeading;

    public void loadQuestions() {
        String[] questions = getResources().getStringArray(R.array.Questions_set);
        // Arrays.asList gives a fixed-size list backed by the resource array, so no questions can
        // be added or removed through it.
        questionList = Arrays.asList(questions);
        answerMap = new HashMap<>();
        for (int i = 0, n = questions.length; i < n; i++) {

            // Each known question maps to its own answer array; others fall back to the default one.
            int resId = R.array.default_array;
            // Matching is on the full string, so a wording change in the resource, such as a
            // dropped question mark, sends that question to default_array.
            switch (questions[i]) {
                case "Why can not I undo my Vote?":
                    resId = R.array.undo_vote;
                    break;

                case "How do I earn credit score?":
                    resId = R.array.earn_credit_score;
                    break;

                case "How to score in contest?":
                    resId = R.array.contest_howitworks;
                    break;

                case "How should I contact you?":
                    resId = R.array.contact_you;
                    break;

            }


            Resources resources = getApplicationContext().getResources();
            String[] answers = resources.getStringArray(resId);
            answerMap.put(questions[i], Arrays.asList(answers));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class2);
        // Must follow setContentView, because binding looks up the toolbar and heading in the
        // layout just set.
        ButterKnife.bind(this);
        WindowInsetsHelper.setupSystemBars(this, findViewById(R.id.rootView), getWindow(), this);
        // setNavigationBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        }
        setSupportActionBar(mToolbar);
        // The empty title leaves textViewActionBarHeading as the only visible heading on the
        // toolbar set just above.
        getSupportActionBar().setTitle("");
        textViewActionBarHeading.setText("FAQs");
        expandableListView = findViewById(R.id.expandablelistview);
        loadQuestions();
        adapter = new ChapterExpandableAdapter(this, questionList, answerMap);
        expandableListView.setAdapter(adapter);
    }
}
