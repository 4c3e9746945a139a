/*
 * Runs a scrolling LED board. onCreate sets the layout, and initview applies the starting style,
 * loads the saved messages and wires the header buttons. Each dialog is built anew on every tap
 * and shares the activity's content field and messages list. Choosing a saved message or entering
 * new text goes through showContent. Adding a message appends it to the list, saves the whole list
 * back to MMKV and tells the open list's adapter.
 */
package com.privoria.xchsp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.privoria.xchsp.BaseActivity;
import com.privoria.xchsp.MyApplication;
import com.privoria.xchsp.R;
import com.privoria.xchsp.adapter.MessageAdapter;
import com.privoria.xchsp.databinding.ActivityLedBinding;
import com.privoria.xchsp.databinding.DialogCommenMessageBinding;
import com.privoria.xchsp.databinding.DialogCreateMessageBinding;
import com.privoria.xchsp.databinding.DialogLedTextBinding;
import com.privoria.xchsp.dialog.LedSetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * LED board: the text scrolls full screen on its background colour. tv_edit changes the text,
 * ll_set the colours, size and speed, ll_message_list picks or adds a saved message; the saved
 * messages are kept in MMKV as a JSON array under "ledMessages".
 */
public class LedActivity extends BaseActivity {

    private static final String KEY_MESSAGES = "ledMessages";

    private ActivityLedBinding viewBinding;
    /**
     * The current board text; the text dialog opens prefilled with it.
     */
    private String content = "欢迎光临";
    /**
     * In-memory copy of the saved messages, shared with the list adapter so that entries added
     * later show up in the open list.
     */
    private final List<String> messages = new ArrayList<>();

    /**
     * 启动器
     */
    public static void launch(Context mContext) {
        Intent intent = new Intent(mContext, LedActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and rootView are set before super.onCreate, as in the other activities.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_led);
        rootView = viewBinding.myRoot;
        super.onCreate(savedInstanceState);
        initview();
    }

    private void initview() {
        // The starting style uses the first colour, and the second size and speed, from
        // LedSetDialog's arrays.
        viewBinding.tvLedText.setTextColor(LedSetDialog.TEXT_COLORS[0]);
        viewBinding.tvLedText.setTextSize(LedSetDialog.TEXT_SIZES[1]);
        viewBinding.tvLedText.setTextSpeed(LedSetDialog.TEXT_SPEEDS[1]);
        viewBinding.tvLedText.setContent(content);

        // An empty string means nothing has been saved yet. Otherwise the JSON array is parsed, so
        // "[\"a\",\"b\"]" gives two messages.
        String saved = MyApplication.getInstance().getMmkv().decodeString(KEY_MESSAGES, "");
        if (!TextUtils.isEmpty(saved)) {
            messages.addAll(Arrays.asList(new Gson().fromJson(saved, String[].class)));
        }

        viewBinding.icBack.setOnClickListener(v -> finish());
        viewBinding.tvEdit.setOnClickListener(v -> showTextDialog());
        // A new LedSetDialog is made on each tap, and every choice is applied to the board at
        // once; the background colour goes to rlBg, the other settings to the text view.
        viewBinding.llSet.setOnClickListener(v -> new LedSetDialog(this, new LedSetDialog.OnLedSetListener() {
            @Override
            public void onBgColor(int color) {
                viewBinding.rlBg.setBackgroundColor(color);
            }

            @Override
            public void onTextColor(int color) {
                viewBinding.tvLedText.setTextColor(color);
            }

            @Override
            public void onTextSize(float size) {
                viewBinding.tvLedText.setTextSize(size);
            }

            @Override
            public void onTextSpeed(float speed) {
                viewBinding.tvLedText.setTextSpeed(speed);
            }
        }).show());
        viewBinding.llMessageList.setOnClickListener(v -> showMessageDialog());
    }

    private void showContent(String text) {
        // content is kept so that the text dialog can prefill the current text next time.
        content = text;
        viewBinding.tvLedText.setContent(text);
    }

    /** dialog_led_text: the entered text replaces the board's text. */
    private void showTextDialog() {
        Dialog dialog = new Dialog(this, R.style.dialog);
        DialogLedTextBinding binding = DialogLedTextBinding.inflate(LayoutInflater.from(this));
        dialog.setContentView(binding.getRoot());
        binding.etZimu.setText(content);
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        binding.tvEnsure.setOnClickListener(v -> {
            String text = binding.etZimu.getText().toString();
            // Empty input is rejected with a toast, and the dialog stays open.
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, "请输入文字", Toast.LENGTH_SHORT).show();
                return;
            }
            showContent(text);
            dialog.dismiss();
        });
        dialog.show();
    }

    /** dialog_commen_message: a tap on a saved message shows it; tv_add writes a new one. */
    private void showMessageDialog() {
        Dialog dialog = new Dialog(this, R.style.dialog);
        DialogCommenMessageBinding binding = DialogCommenMessageBinding.inflate(LayoutInflater.from(this));
        dialog.setContentView(binding.getRoot());
        // Picking a message shows it on the board and closes the list dialog.
        MessageAdapter adapter = new MessageAdapter(messages, message -> {
            showContent(message);
            dialog.dismiss();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The adapter is passed on so that the create dialog can tell it about the new row.
        binding.tvAdd.setOnClickListener(v -> showCreateDialog(adapter));
        dialog.show();
    }

    /** dialog_create_message: the entered message joins the list and is saved. */
    private void showCreateDialog(MessageAdapter adapter) {
        Dialog dialog = new Dialog(this, R.style.dialog);
        DialogCreateMessageBinding binding = DialogCreateMessageBinding.inflate(LayoutInflater.from(this));
        dialog.setContentView(binding.getRoot());
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        binding.tvEnsure.setOnClickListener(v -> {
            String text = binding.etCommontext.getText().toString();
            // Empty input is rejected with a toast, and nothing is added or saved.
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, "请输入常用语", Toast.LENGTH_SHORT).show();
                return;
            }
            // The list is saved whole after each add. The insert is then reported at the last
            // index: with 3 saved messages, the new one is at index 3.
            messages.add(text);
            MyApplication.getInstance().getMmkv().encode(KEY_MESSAGES, new Gson().toJson(messages));
            adapter.notifyItemInserted(messages.size() - 1);
            dialog.dismiss();
        });
        dialog.show();
    }
}
