// Stand-in for TRTC calling (com.tencent.liteav.trtccalling): the audio call screen. It shows the other
// party and waits; there is no audio. Hanging up (or back) ends the call.
package com.tencent.liteav.trtccalling.ui.audiocall;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tencent.liteav.trtccalling.model.TUICalling;
import com.tencent.liteav.trtccalling.model.impl.TRTCCalling;
import com.tencent.liteav.trtccalling.ui.CallScreenSupport;
import com.tencent.liteav.trtccalling.ui.audiocall.audiolayout.TRTCGroupAudioLayout;
import com.tencent.qcloud.tim.uikit.databinding.TrtccallingGroupAudiocallActivityCallMainBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the other party in a three-column grid, fills in names and avatars as profiles arrive, and
 * ends the call through the shared TRTCCalling; unlike TRTC calling's screen, no audio flows.
 */
public class TRTCAudioCallActivity extends AppCompatActivity {
    private TrtccallingGroupAudiocallActivityCallMainBinding binding;
    private AudioCallAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TrtccallingGroupAudiocallActivityCallMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TUICalling.Role role = CallScreenSupport.role(getIntent());
        List<String> others = CallScreenSupport.otherParty(getIntent());
        TRTCCalling.sharedInstance(this).onCallStarted(this, TUICalling.Type.AUDIO, role,
                getIntent().getStringArrayExtra("userIDs"), getIntent().getStringExtra("groupId"));

        adapter = new AudioCallAdapter(new ArrayList<AudioMemberBean>());
        binding.rvMember.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvMember.setAdapter(adapter);
        for (String id : others) {
            AudioMemberBean bean = new AudioMemberBean();
            bean.setUserId(id);
            bean.layout = new TRTCGroupAudioLayout(this);
            adapter.addData(bean);
        }
        CallScreenSupport.loadProfiles(others, (userId, name, faceUrl) -> {
            AudioMemberBean bean = adapter.getUser(userId);
            if (bean != null && bean.layout != null) {
                bean.layout.setUserName(name);
                bean.layout.setAvatar(faceUrl);
            }
        });

        boolean called = role == TUICalling.Role.CALLED;
        binding.tvInvitingTag.setText(called ? "邀请你进行语音通话" : "正在等待对方接受邀请");
        binding.llDialing.setVisibility(called ? View.VISIBLE : View.GONE);
        binding.tvTime.setVisibility(View.GONE);
        binding.llDialing.setOnClickListener(v -> {
            binding.llDialing.setVisibility(View.GONE);
            binding.tvInvitingTag.setText("通话中");
        });
        // Mute and hands-free only flip the icon state here, while TRTC calling's screen also
        // switches the microphone and speaker.
        binding.llMute.setOnClickListener(v -> binding.imgMute.setActivated(!binding.imgMute.isActivated()));
        binding.llHandsfree.setOnClickListener(v -> binding.imgHandsfree.setActivated(!binding.imgHandsfree.isActivated()));
        binding.llHangup.setOnClickListener(v -> TRTCCalling.sharedInstance(this).hangup());
    }

    @Override
    public void onBackPressed() {
        TRTCCalling.sharedInstance(this).hangup();
    }

    @Override
    protected void onDestroy() {
        TRTCCalling.sharedInstance(this).onCallScreenGone(this);
        super.onDestroy();
    }
}
