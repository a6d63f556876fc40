/*
 * Lets the user view, add and delete dial prefixes for two SIM slots, with one list per slot.
 * PrefixManager holds the stored prefixes, and each slot's list is a local copy that the
 * RecyclerView adapter draws. Each add or delete goes to the manager first, then to the local
 * list, then the adapter is told which row changed. Adds come back from an InputDialog through
 * sim1AddCallback or sim2AddCallback, and deletes come back from the adapter through the callbacks
 * given to it in onCreate.
 */
package org.yy.dial.settings;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.egn.dial.R;

import java.util.ArrayList;
import java.util.List;

import org.yy.dial.base.BaseActivity;
import org.yy.dial.bean.Prefix;

import unnamed.Callback3;
import unnamed.InputDialog;
import unnamed.PrefixAdapter;
import unnamed.PrefixManager;
import unnamed.PrefixSettingBinding;

public class PrefixSettingActivity extends BaseActivity {

    public PrefixSettingBinding binding;
    /**
     * Each list is created in onCreate and filled from PrefixManager, then edited row by row so it
     * matches what the manager reports.
     */
    public List<Prefix> sim1Prefixes;
    public List<Prefix> sim2Prefixes;
    public PrefixAdapter sim1Adapter;
    public PrefixAdapter sim2Adapter;

    /**
     * Reads sim1Prefixes and sim1Adapter, which onCreate sets. The add buttons that open the
     * dialog using this callback are wired only after those fields are set.
     */
    public Callback3<String> sim1AddCallback = new Callback3<String>() {
        @Override
        public void onResult(String data) {
            Prefix prefix = PrefixManager.getInstance().addSim1Prefix(data);
            // A null result from the manager means no prefix was added, so the list and adapter
            // stay as they were.
            if (prefix == null) {
                return;
            }
            sim1Prefixes.add(prefix);
            // The new prefix is appended, so its position is the last index: a list of 3 becomes 4
            // and position 3 is reported as inserted.
            sim1Adapter.notifyItemInserted(sim1Prefixes.size() - 1);
        }
    };

    public Callback3<String> sim2AddCallback = new Callback3<String>() {
        @Override
        public void onResult(String data) {
            Prefix prefix = PrefixManager.getInstance().addSim2Prefix(data);
            if (prefix == null) {
                return;
            }
            sim2Prefixes.add(prefix);
            sim2Adapter.notifyItemInserted(sim2Prefixes.size() - 1);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PrefixSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.sim1List.setLayoutManager(new LinearLayoutManager(this));
        binding.sim2List.setLayoutManager(new LinearLayoutManager(this));

        // Copies the manager's current prefixes into a list owned by this activity, which the
        // adapter then draws.
        sim1Prefixes = new ArrayList<>();
        sim1Prefixes.addAll(PrefixManager.getInstance().getSim1Prefixes());
        sim2Prefixes = new ArrayList<>();
        sim2Prefixes.addAll(PrefixManager.getInstance().getSim2Prefixes());

        sim1Adapter = new PrefixAdapter(sim1Prefixes, new Callback3<Prefix>() {
            @Override
            public void onResult(Prefix data) {
                PrefixManager.getInstance().removeSim1Prefix(data);
                // The position is looked up before removal because notifyItemRemoved needs the row
                // index the adapter showed, not the object.
                int index = sim1Prefixes.indexOf(data);
                sim1Prefixes.remove(index);
                sim1Adapter.notifyItemRemoved(index);
            }
        });
        binding.sim1List.setAdapter(sim1Adapter);
        // Same delete flow as SIM 1, but against the SIM 2 prefixes and list.
        sim2Adapter = new PrefixAdapter(sim2Prefixes, new Callback3<Prefix>() {
            @Override
            public void onResult(Prefix data) {
                PrefixManager.getInstance().removeSim2Prefix(data);
                int index = sim2Prefixes.indexOf(data);
                sim2Prefixes.remove(index);
                sim2Adapter.notifyItemRemoved(index);
            }
        });
        binding.sim2List.setAdapter(sim2Adapter);

        binding.addSim1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new InputDialog(PrefixSettingActivity.this, R.string.add_dial_prefix_sim1, sim1AddCallback).show();
            }
        });
        binding.addSim2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new InputDialog(PrefixSettingActivity.this, R.string.add_dial_prefix_sim2, sim2AddCallback).show();
            }
        });
    }
}
