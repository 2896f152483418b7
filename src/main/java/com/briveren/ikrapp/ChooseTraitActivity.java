/*
 * Trait-selection screen. onCreate reads the caller's from_id, binds the views and calls
 * initViews, which attaches a TraitGridViewAdapter to the grid and starts loadTraits. loadTraits
 * shows the failure panel when there is no network; otherwise it asks the trait API, passing a
 * TraitLoadCallback. applyTraits takes a non-empty reply into traits and redraws the current step.
 * The save button sends the ids of the selected traits through saveTraits, and finish starts
 * MainActivity first when from_id was 1.
 */
package com.briveren.ikrapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.briveren.ikrapp.adapter.TraitGridViewAdapter;
import com.briveren.ikrapp.base.BaseActivity;
import com.briveren.ikrapp.widget.UserTraitGridView;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.GetUserTraitAck;
import com.telvetec.appsdk.network.model.GetUserTraitAck.UserTrait;
import com.telvetec.appsdk.network.model.GetUserTraitArg;
import com.telvetec.appsdk.network.model.SaveUserTraitArg;
import com.telvetec.appsdk.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseTraitActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_title_trait)
    TextView tvTitleTrait;
    @Bind(R.id.gv_user_trait)
    UserTraitGridView gvUserTrait;
    @Bind(R.id.btn_fill_next)
    Button btnFillNext;
    @Bind(R.id.tv_fill_pass)
    TextView tvFillPass;
    @Bind(R.id.rl_choose_trait)
    LinearLayout rlChooseTrait;

    @Bind(R.id.btn_reload)
    Button btnReload;
    @Bind(R.id.ll_load_failure)
    LinearLayout llLoadFailure;

    private TraitGridViewAdapter adapter;

    /**
     * Current step. initViews sets it to 1, and onBackPressed moves it from 2 back to 1.
     */
    private int step = 1;
    private List<UserTrait> traits = new ArrayList<>();

    /**
     * Read from the from_id extra in onCreate, with a default of 0; only the value 1 changes what
     * finish() does.
     */
    private int fromId;

    public static final void start(Context context, int fromId) {
        Intent intent = new Intent(context, ChooseTraitActivity.class);
        intent.putExtra("from_id", fromId);
        context.startActivity(intent);
    }

    void applyTraits(GetUserTraitAck ack) {
        // A null or empty reply leaves the current list and grid unchanged.
        if (ack.getData() == null || ack.getData().isEmpty()) {
            return;
        }
        // traits is replaced by the reply's list, so the adapter, which was created with the
        // earlier list, is handed the new one in step 1 of showStep.
        traits = ack.getData();
        showStep(step);
    }

    /**
     * The parameter shadows the step field; callers pass the field itself.
     */
    private void showStep(int step) {
        if (step == 1) {
            btnFillNext.setText(R.string.save);
            tvTitleTrait.setText(R.string.love_trait_introduction);
            gvUserTrait.setNumColumns(3);
            adapter.setTraits(traits);
        } else if (step == 2) {
            btnFillNext.setText(R.string.save);
            tvTitleTrait.setText(R.string.health_habit_introduction);

        }
    }

    private void initViews() {
        step = 1;
        // The adapter starts on the empty traits list; content arrives later through applyTraits
        // and showStep.
        adapter = new TraitGridViewAdapter(ChooseTraitActivity.this, traits);
        gvUserTrait.setAdapter(adapter);
        gvUserTrait.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        btnFillNext.setOnClickListener(this);
        tvFillPass.setOnClickListener(this);
        btnReload.setOnClickListener(new ChooseTraitClickListener(this));
        loadTraits();
    }

    final void loadTraits() {
        if (!AppUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.text_network_off));
            // Without a network the content area is hidden and the failure panel shown, and no
            // loading dialog is opened.
            rlChooseTrait.setVisibility(View.GONE);
            llLoadFailure.setVisibility(View.VISIBLE);
            return;
        }

        showLoadingDialog();

        GetUserTraitArg arg = new GetUserTraitArg();
        BaseApp.getService().getApi().getUserTrait(arg, new TraitLoadCallback(this));
    }

    private String getSelectedTraitIds() {
        StringBuffer featureIds = new StringBuffer("");
        // Only the first 12 traits are considered, however many the reply holds. Example: ids 3, 7
        // and 9 with 3 and 9 selected build "3,9," and the trailing comma is cut to give "3,9";
        // with no selection the result is "".
        int feature_count = Math.min(12, traits.size());
        for (int i = 0; i < feature_count; i++) {
            UserTrait trait = traits.get(i);
            if (trait.isSelected()) {
                featureIds.append(trait.getId() + ",");
            }
        }
        return featureIds.length() > 0 ? featureIds.substring(0, featureIds.length() - 1) : "";
    }

    private void saveTraits() {
        if (!AppUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.text_network_off));
            return;
        }

        SaveUserTraitArg arg = new SaveUserTraitArg();
        arg.setFeatureIds(getSelectedTraitIds());

        showLoadingDialog();

        BaseApp.getService().getApi().saveUserTrait(arg, new SaveTraitCallback(this));
    }

    @Override
    public void finish() {
        // The skip text and back on step 1 both come through here, so a caller that passed from_id
        // 1 is followed by MainActivity.
        if (fromId == 1) {
            MainActivity.start(this);
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Back is the screen's own: step 1 finishes once, through finish() above, and step 2 goes
        // back to step 1.
        if (step == 1) {
            finish();
        } else if (step == 2) {
            step = 1;
            showStep(step);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_fill_next:
                saveTraits();
                break;
            case R.id.tv_fill_pass:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_user_trait);
        ButterKnife.bind(this);
        fromId = getIntent().getIntExtra("from_id", 0);
        initViews();
    }
}
