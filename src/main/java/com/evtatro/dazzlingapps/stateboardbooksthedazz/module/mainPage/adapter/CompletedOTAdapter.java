/*
 * Lists completed online tests with name, date and subjects, and opens the standings screen for a
 * tapped test. The list passed in is kept by reference and read on every count, bind and click. A
 * tap packs the test and its ID into a Bundle and starts OTStandingActivity through the stored
 * Context.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.TestEntryPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.onlineTest.OTStandingActivity;

import java.util.ArrayList;

public class CompletedOTAdapter extends RecyclerView.Adapter<CompletedOTAdapter.CompletedOTViewHolder> {

    ArrayList<TestEntryPojo> completedTests;
    Context context;

    public CompletedOTAdapter(ArrayList<TestEntryPojo> contests, Context context) {
        this.completedTests = contests;
        this.context = context;
    }

    @NonNull
    @Override
    public CompletedOTViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_online_test, parent, false);
        return new CompletedOTViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return completedTests.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CompletedOTViewHolder holder, int position) {
        TestEntryPojo test = completedTests.get(position);
        // Each test must carry non-null test info, since its subject is read without a check.
        String subjects = test.getTestInfo().getSubject();
        holder.textViewOnlineTestName.setText(test.getTestEntryName());
        holder.textViewTestDate.setText(test.getDate());
        holder.textViewSubjects.setText(subjects);

    }

    public class CompletedOTViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewOnlineTestName)
        TextView textViewOnlineTestName;
        @BindView(R.id.textViewTestDate)
        TextView textViewTestDate;
        @BindView(R.id.textViewSubjects)
        TextView textViewSubjects;
        @BindView(R.id.linearLayoutParent)
        LinearLayout linearLayoutParent;

        public CompletedOTViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the four view fields before linearLayoutParent gets its listener, which would
            // otherwise be set on a null field.
            ButterKnife.bind(this, itemView);

            linearLayoutParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is looked up at click time by the holder's current adapter
                    // position, so it follows moves in the list.
                    TestEntryPojo test = getAdapter().completedTests.get(getAdapterPosition());
                    Intent intent = new Intent(context, OTStandingActivity.class);
                    Bundle bundle = new Bundle();
                    // The test is stored under a key read from string resources, while its ID goes
                    // under the literal key "test_p_id". The receiving screen must use the same
                    // keys to read them.
                    String key = context.getResources().getString(R.string.contest_details);
                    bundle.putSerializable(key, test);
                    bundle.putSerializable("test_p_id",
                            getAdapter().completedTests.get(getAdapterPosition()).getTestId());
                    intent.putExtras(bundle);
                    // Here, context is the adapter's field, given by the caller at construction.
                    context.startActivity(intent);
                }
            });

        }

        final CompletedOTAdapter getAdapter(){
            return CompletedOTAdapter.this;
        }
    }
}
