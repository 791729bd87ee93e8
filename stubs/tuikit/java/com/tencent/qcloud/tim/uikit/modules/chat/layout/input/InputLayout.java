// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the chat's input bar: a text field with @
// mentions and a send button, and a "more" panel (picture, file, audio and video call, the app's own
// actions). Keeps a draft per conversation and can be muted.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.liteav.trtccalling.model.TUICalling;
import com.tencent.liteav.trtccalling.ui.audiocall.TRTCAudioCallActivity;
import com.tencent.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.databinding.ChatInputLayoutBinding;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreLayout;
import com.tencent.qcloud.tim.uikit.modules.message.AtListBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.DraftUtil;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import java.util.ArrayList;
import java.util.List;

public class InputLayout extends LinearLayout {
    private static final int REQUEST_PICTURE = 1011;
    private static final int REQUEST_FILE = 1012;

    private ChatInputLayoutBinding binding;
    private InputMoreLayout moreLayout;
    private ChatInfo chatInfo;
    private MessageHandler messageHandler;
    private OnOperationCallback operationCallback;
    private CheckFriendsListener checkFriendsListener;
    private onStartActivityListener startActivityListener;
    private final List<InputMoreActionUnit> customActions = new ArrayList<>();
    private boolean sendFileEnabled = true;
    private boolean audioCall;
    private boolean videoCall;
    private boolean triggerAt = true;
    private int moreItemBackground;

    /** Hands a built message to the chat. */
    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    /** Told when a call is started from the input (for counting). */
    public interface OnOperationCallback {
        void onAudioCall();

        void onVideoCall();
    }

    /** Checks whether the call may happen before the call screen (cls) opens for the users. */
    public interface CheckFriendsListener {
        void onCheck(Class<?> cls, String[] userIDs);
    }

    /** Screens the input opens through the app: member pickers for @ (1), audio (2) and video calls (3). */
    public interface onStartActivityListener {
        void onStartGroupMemberSelectActivity(int type);

        boolean handleStartGroupLiveActivity();
    }

    public InputLayout(Context context) {
        super(context);
        init();
    }

    public InputLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InputLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        binding = ChatInputLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.voiceInputSwitch.setVisibility(GONE);
        binding.chatVoiceInput.setVisibility(GONE);
        binding.faceBtn.setVisibility(GONE);
        binding.tvMute.setVisibility(GONE);
        binding.vInputOcclude.setVisibility(GONE);
        binding.moreGroups.setVisibility(GONE);
        moreLayout = new InputMoreLayout(getContext());
        binding.moreGroups.addView(moreLayout);
        binding.sendBtn.setVisibility(GONE);
        binding.chatMessageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean typedAt = count == 1 && before == 0 && s.charAt(start) == '@';
                if (typedAt && triggerAt && isGroup() && startActivityListener != null) {
                    startActivityListener.onStartGroupMemberSelectActivity(1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean hasText = s.toString().trim().length() > 0;
                binding.sendBtn.setVisibility(hasText ? VISIBLE : GONE);
                binding.moreBtn.setVisibility(hasText ? GONE : VISIBLE);
            }
        });
        binding.sendBtn.setOnClickListener(v -> sendText());
        binding.moreBtn.setOnClickListener(v -> {
            boolean show = binding.moreGroups.getVisibility() != VISIBLE;
            if (show) moreLayout.init(actions(), moreItemBackground);
            binding.moreGroups.setVisibility(show ? VISIBLE : GONE);
        });
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        if (chatInfo != null) {
            String draft = DraftUtil.INSTANCE.getDraft(chatInfo.getConversationID());
            if (!TextUtils.isEmpty(draft)) {
                binding.chatMessageInput.setText(draft);
                binding.chatMessageInput.setSelection(draft.length());
            }
        }
    }

    public void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    private boolean isGroup() {
        return chatInfo != null && chatInfo.getType() == V2TIMConversation.V2TIM_GROUP;
    }

    public EditText getInputText() {
        return binding.chatMessageInput;
    }

    private void sendText() {
        TIMMentionEditText input = binding.chatMessageInput;
        String text = input.getText() == null ? "" : input.getText().toString();
        if (text.trim().isEmpty() || messageHandler == null) return;
        List<TIMMentionEditText.Range> ranges = input.getRangeArrayList();
        MessageInfo msg;
        if (isGroup() && !ranges.isEmpty()) {
            List<String> ids = new ArrayList<>();
            List<AtListBean> places = new ArrayList<>();
            for (TIMMentionEditText.Range r : ranges) {
                if (!ids.contains(r.id)) ids.add(r.id);
                places.add(new AtListBean(r.id, r.from, r.to - r.from - 1));
            }
            msg = MessageInfoUtil.buildTextAtMessage(ids, text, places);
        } else {
            msg = MessageInfoUtil.buildTextMessage(text);
        }
        input.setText("");
        input.clearMentions();
        messageHandler.sendMessage(msg);
    }

    /** Inserts mentions of these group members (names shown, ids sent). */
    public void updateInputText(List<String> names, List<String> ids) {
        if (names == null || ids == null) return;
        for (int i = 0; i < names.size() && i < ids.size(); i++) {
            binding.chatMessageInput.insertMention(names.get(i), ids.get(i));
        }
    }

    /** Whether typing '@' in a group opens the member picker. */
    public void setTriggerAt(boolean triggerAt) {
        this.triggerAt = triggerAt;
    }

    /** There is no voice input here: the text field is always shown. */
    public void switch2TextModeIfVoiceMode() {
        binding.chatVoiceInput.setVisibility(GONE);
        binding.chatMessageInput.setVisibility(VISIBLE);
    }

    public void saveDraft() {
        if (chatInfo == null) return;
        String text = binding.chatMessageInput.getText() == null ? "" : binding.chatMessageInput.getText().toString();
        DraftUtil.INSTANCE.saveDraft(chatInfo.getConversationID(), text.isEmpty() ? null : text);
    }

    /** mute: the input is covered by the reason and nothing can be typed. */
    public void setMute(boolean mute, String reason) {
        binding.tvMute.setVisibility(mute ? VISIBLE : GONE);
        binding.tvMute.setText(reason);
        binding.vInputOcclude.setVisibility(mute ? VISIBLE : GONE);
        binding.chatMessageInput.setEnabled(!mute);
        binding.moreBtn.setEnabled(!mute);
        if (mute) binding.moreGroups.setVisibility(GONE);
    }

    // ------------------------------------------------------------------ more panel

    public void disableSendFileAction(boolean disable) {
        sendFileEnabled = !disable;
    }

    /** Voice messages are not offered here (no recorder); kept for the app's calls. */
    public void disableAudioInput(boolean disable) {
        // The argument is ignored: the voice switch is hidden even for false, whereas TUIKit's
        // InputLayout shows the switch again when called with false.
        binding.voiceInputSwitch.setVisibility(GONE);
    }

    /** Recording videos is not offered here (no camera); kept for the app's calls. */
    public void disableVideoRecordAction(boolean disable) {
    }

    public void enableAudioCall() {
        audioCall = true;
    }

    public void enableVideoCall() {
        videoCall = true;
    }

    public void setAudioCall(boolean enabled) {
        audioCall = enabled;
    }

    public void setVideoCall(boolean enabled) {
        videoCall = enabled;
    }

    public void setMoreItemBackground(int resId) {
        moreItemBackground = resId;
    }

    public void addAction(InputMoreActionUnit action) {
        if (action != null && !customActions.contains(action)) customActions.add(action);
        if (binding.moreGroups.getVisibility() == VISIBLE) moreLayout.init(actions(), moreItemBackground);
    }

    public void removeAction(InputMoreActionUnit action) {
        customActions.remove(action);
        if (binding.moreGroups.getVisibility() == VISIBLE) moreLayout.init(actions(), moreItemBackground);
    }

    public void setOnOperationCallback(OnOperationCallback callback) {
        operationCallback = callback;
    }

    public void setCheckFriendsListener(CheckFriendsListener listener) {
        checkFriendsListener = listener;
    }

    public void setStartActivityListener(onStartActivityListener listener) {
        startActivityListener = listener;
    }

    private List<InputMoreActionUnit> actions() {
        List<InputMoreActionUnit> list = new ArrayList<>();
        list.add(action(R.drawable.tuikit_more_picture, R.string.tuikit_more_picture, v -> pick("image/*", REQUEST_PICTURE)));
        if (sendFileEnabled) list.add(action(R.drawable.tuikit_more_file, R.string.tuikit_more_file, v -> pick("*/*", REQUEST_FILE)));
        if (audioCall) list.add(action(R.drawable.tuikit_more_audio_call, R.string.tuikit_more_audio_call, v -> startAudioCall()));
        if (videoCall) list.add(action(R.drawable.tuikit_more_video_call, R.string.tuikit_more_video_call, v -> startVideoCall()));
        list.addAll(customActions);
        return list;
    }

    private static InputMoreActionUnit action(int icon, int title, View.OnClickListener l) {
        InputMoreActionUnit unit = new InputMoreActionUnit();
        unit.setIconResId(icon);
        unit.setTitleId(title);
        unit.setOnClickListener(l);
        return unit;
    }

    public void startAudioCall() {
        startCall(TRTCAudioCallActivity.class, 2);
        if (operationCallback != null) operationCallback.onAudioCall();
    }

    public void startVideoCall() {
        startCall(TRTCVideoCallActivity.class, 3);
        if (operationCallback != null) operationCallback.onVideoCall();
    }

    private void startCall(Class<? extends Activity> screen, int memberPickerType) {
        if (chatInfo == null) return;
        binding.moreGroups.setVisibility(GONE);
        if (isGroup()) {
            if (startActivityListener != null) startActivityListener.onStartGroupMemberSelectActivity(memberPickerType);
            return;
        }
        String[] users = {chatInfo.getId()};
        if (checkFriendsListener != null) {
            checkFriendsListener.onCheck(screen, users);
        } else {
            Intent intent = new Intent(getContext(), screen);
            intent.putExtra("role", TUICalling.Role.CALL);
            intent.putExtra("userIDs", users);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
    }

    private void pick(String type, int requestCode) {
        if (!(getContext() instanceof FragmentActivity)) return;
        binding.moreGroups.setVisibility(GONE);
        FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
        PickFragment fragment = (PickFragment) fm.findFragmentByTag(PickFragment.TAG);
        if (fragment == null) {
            fragment = new PickFragment();
            fm.beginTransaction().add(fragment, PickFragment.TAG).commitNow();
        }
        fragment.input = this;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        fragment.startActivityForResult(intent, requestCode);
    }

    void onPicked(int requestCode, Uri uri) {
        if (uri == null || messageHandler == null) return;
        MessageInfo msg = requestCode == REQUEST_PICTURE
                ? MessageInfoUtil.buildImageMessage(uri, true)
                : MessageInfoUtil.buildFileMessage(FileUtil.getPathFromUri(uri));
        if (msg != null) messageHandler.sendMessage(msg);
    }

    /** Receives the picked picture or file. */
    public static class PickFragment extends Fragment {
        static final String TAG = "InputLayout.pick";
        InputLayout input;

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == Activity.RESULT_OK && data != null && input != null) {
                input.onPicked(requestCode, data.getData());
            }
        }
    }
}
