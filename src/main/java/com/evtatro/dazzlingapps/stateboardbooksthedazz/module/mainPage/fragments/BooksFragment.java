/*
 * Shows a two-column grid of twelve class entries, from 12 down to 1, and opens a matching
 * activity when one is tapped. Two text links open the previous question papers and video lectures
 * screens. onViewCreated builds the list from string resources and gives the adapter
 * onBookSelected as its callback. onBookSelected maps the tapped entry back to an activity by
 * comparing its name with those same string resources, so the labels in the list and in the
 * comparison must come from the same resources. Clicks on the two links reach onClick through the
 * listeners set by the binding class.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.Class1;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.Class10;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.Class11;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.Class12;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.Class2_2020;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.Class3;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.Class4;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.Class5;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.Class6;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.Class7;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.Class8;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.Class9;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter.BooksAdapter;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.ClassStandardPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.videoLectures.VideoLecturesActivity;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.prevQuestionPapers.PrevQuestionPapersActivity;

import java.util.ArrayList;

public class BooksFragment extends Fragment implements BooksAdapter.OnBookClickListener {
    @BindView(R.id.recyclerViewBooks)
    RecyclerView recyclerViewBooks;
    @BindView(R.id.textViewQuestionPapers)
    TextView textViewQuestionPapers;
    @BindView(R.id.textViewVideoLectures)
    TextView textViewVideoLectures;
    public static String TAG = "BooksFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_books, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //Setting the classes data
        ArrayList<ClassStandardPojo> booksList = new ArrayList<>();
        // Each entry pairs a display label with its number as text. The list order is the grid
        // order, so class 12 sits top-left and class 11 sits beside it.
        booksList.add(new ClassStandardPojo(getString(R.string.class_12), "12"));
        booksList.add(new ClassStandardPojo(getString(R.string.class_11), "11"));
        booksList.add(new ClassStandardPojo(getString(R.string.class_10), "10"));
        booksList.add(new ClassStandardPojo(getString(R.string.class_9), "9"));
        booksList.add(new ClassStandardPojo(getString(R.string.class_8), "8"));
        booksList.add(new ClassStandardPojo(getString(R.string.class_7), "7"));
        booksList.add(new ClassStandardPojo(getString(R.string.class_6), "6"));
        booksList.add(new ClassStandardPojo(getString(R.string.class_5), "5"));
        booksList.add(new ClassStandardPojo(getString(R.string.class_4), "4"));
        booksList.add(new ClassStandardPojo(getString(R.string.class_3), "3"));
        booksList.add(new ClassStandardPojo(getString(R.string.class_2), "2"));
        booksList.add(new ClassStandardPojo(getString(R.string.class_1), "1"));
        //We will show the books in 2 columns
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
        // A span of 2 lays the twelve entries out in six rows.
        recyclerViewBooks.setLayoutManager(layoutManager);
        //Setting the books adapter
        BooksAdapter booksAdapter = new BooksAdapter(requireContext(), booksList, this::onBookSelected);
        // The adapter holds this list and calls onBookSelected when an entry is tapped.
        recyclerViewBooks.setAdapter(booksAdapter);
    }

    /**
     * This method gets the classStandardPojo which represents a class and also the position in which the class is present
     *
     * @param position       - The selected class position
     * @param classStandardPojo -The selected classStandardPojo
     */
    @Override
    public void onBookSelected(int position, ClassStandardPojo classStandardPojo) {
        Intent intent;
        // The position argument is not used; the match is made by name only, so reordering the
        // list does not change which activity opens.
        String className = classStandardPojo.getClassName();
        // Names are checked top-down, ignoring case, and the first match wins. For example, an
        // entry built with the class_10 label fails the first nine tests and opens Class10.
        if (className.equalsIgnoreCase(getResources().getString(R.string.class_1))) {
            intent = new Intent(requireContext(), Class1.class);
        } else if (className.equalsIgnoreCase(getResources().getString(R.string.class_2))) {
            // The class_2 label opens Class2_2020.
            intent = new Intent(requireContext(), Class2_2020.class);
        } else if (className.equalsIgnoreCase(getResources().getString(R.string.class_3))) {
            intent = new Intent(requireContext(), Class3.class);
        } else if (className.equalsIgnoreCase(getResources().getString(R.string.class_4))) {
            intent = new Intent(requireContext(), Class4.class);
        } else if (className.equalsIgnoreCase(getResources().getString(R.string.class_5))) {
            intent = new Intent(requireContext(), Class5.class);
        } else if (className.equalsIgnoreCase(getResources().getString(R.string.class_6))) {
            intent = new Intent(requireContext(), Class6.class);
        } else if (className.equalsIgnoreCase(getResources().getString(R.string.class_7))) {
            intent = new Intent(requireContext(), Class7.class);
        } else if (className.equalsIgnoreCase(getResources().getString(R.string.class_8))) {
            intent = new Intent(requireContext(), Class8.class);
        } else if (className.equalsIgnoreCase(getResources().getString(R.string.class_9))) {
            intent = new Intent(requireContext(), Class9.class);
        } else if (className.equalsIgnoreCase(getResources().getString(R.string.class_10))) {
            intent = new Intent(requireContext(), Class10.class);
        } else if (className.equalsIgnoreCase(getResources().getString(R.string.class_11))) {
            intent = new Intent(requireContext(), Class11.class);
        } else if (className.equalsIgnoreCase(getResources().getString(R.string.class_12))) {
            intent = new Intent(requireContext(), Class12.class);
        } else {
            // A name that matches none of the twelve labels shows a toast and returns without
            // starting anything.
            Toast.makeText(requireContext(), "Class not found!!", Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(intent);
    }

    /**
     * Both link ids share this handler; the view id picks the destination.
     */
    @OnClick({R.id.textViewQuestionPapers, R.id.textViewVideoLectures})
    void onClick(View view) {
        Intent intent;
        // Any other id falls to default, leaving intent null, so the click does nothing.
        switch (view.getId()) {
            case R.id.textViewQuestionPapers:
                intent = new Intent(requireContext(), PrevQuestionPapersActivity.class);
                break;
            case R.id.textViewVideoLectures:
                intent = new Intent(requireContext(), VideoLecturesActivity.class);
                break;
            default:
                intent = null;
        }
        if (intent != null)
            startActivity(intent);
    }
}
