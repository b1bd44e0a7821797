/*
 * Helpers shared through static import by the Q&A screen tests. settle and row pump Robolectric's
 * main looper so that posted work and replies run. question builds the QuestionDetailsPojo that
 * the answer screens take as an extra. clickPopupItem digs the ListView out of the latest popup
 * window to click a menu item, and Host places QnAFragment under a toolbar.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.qna;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments.QnAFragment;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.QuestionDetailsPojo;

import org.robolectric.RuntimeEnvironment;

/** What the Q&A screens' tests share: settling, rows, a seeded question, popup menus and the feed's host. */
public final class QnATestSupport {
    private QnATestSupport() {
    }

    /** Lets requests already sent come back (for results that change nothing visible). */
    public static void settle() throws InterruptedException {
        // Forty rounds of idling plus a 20 ms sleep give replies roughly 800 ms. It waits blindly,
        // so a test that can check a visible result uses waitUntil instead.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Scrolls first because RecyclerView keeps holders only for laid-out positions, then idles so
     * layout runs. A position that still has no holder, such as one past the end, throws
     * NullPointerException.
     */
    public static View row(RecyclerView recyclerView, int position) {
        recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A seeded question as the feed hands it to the answer screens. */
    public static QuestionDetailsPojo question(String id, String userId, String name, String text, String image, String answers) {
        QuestionDetailsPojo question = new QuestionDetailsPojo();
        question.setQuestionId(id);
        question.setUserIdP(userId);
        question.setUsersName(name);
        question.setQuestionText(text);
        question.setQuestionImage(image);
        question.setNoOfAns(answers);
        // Class, subject, credit and votes are the same for every built question; tests pass only
        // the fields they vary.
        question.setCreditScore("0");
        question.setClassStr("7");
        question.setSubject("Maths");
        question.setVotes("0");
        return question;
    }

    /** Picks the item with this id from the popup menu shown last. */
    public static void clickPopupItem(int itemId) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's content view wraps the menu's ListView, so findList searches its tree depth
        // first.
        ListView list = findList(popup.getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == itemId) {
                // The click goes through the list's item-click handling, as a tap on that row
                // would, with a null view and id 0.
                list.performItemClick(null, i, 0);
                return;
            }
        }
        throw new AssertionError("No such menu item shown");
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        // Gives null when the tree holds no ListView; clickPopupItem then throws
        // NullPointerException.
        return null;
    }

    /** Hosts QnAFragment as the main page does: a toolbar as the action bar and the fragment below. */
    public static class Host extends AppCompatActivity {
        /**
         * Public so tests can reach its menu, as filterByClassAndSubject does with the filter
         * item.
         */
        public Toolbar toolbar;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so the AppCompat Toolbar and support action
            // bar find their attributes.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            toolbar = new Toolbar(this);
            root.addView(toolbar);
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.frameLayoutFragmentContainer);
            root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            setContentView(root);
            setSupportActionBar(toolbar);
            // Adds the fragment only on a fresh start. On recreation the fragment manager restores
            // it, and adding another would put two feeds in the container.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().add(container.getId(), new QnAFragment(), "QnAFragment").commitNow();
            }
        }
    }
}
