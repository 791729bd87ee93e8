// Stand-in for TRTC calling (com.tencent.liteav.trtccalling): the video call screen. It shows the
// other party (avatars on empty video surfaces) and waits; there is no video. Hanging up (or back)
// ends the call.
package com.tencent.liteav.trtccalling.ui.videocall;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tencent.liteav.trtccalling.model.TUICalling;
import com.tencent.liteav.trtccalling.model.impl.TRTCCalling;
import com.tencent.liteav.trtccalling.model.util.ImageLoader;
import com.tencent.liteav.trtccalling.ui.CallScreenSupport;
import com.tencent.liteav.trtccalling.ui.videocall.videolayout.TRTCGroupVideoLayout;
import com.tencent.qcloud.tim.uikit.databinding.TrtccallingGroupVideocallActivityCallMainBinding;

import java.util.ArrayList;
import java.util.List;

public class TRTCVideoCallActivity extends AppCompatActivity {
    private TrtccallingGroupVideocallActivityCallMainBinding binding;
    private VideoCallAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TrtccallingGroupVideocallActivityCallMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final TUICalling.Role role = CallScreenSupport.role(getIntent());
        final List<String> others = CallScreenSupport.otherParty(getIntent());
        TRTCCalling.sharedInstance(this).onCallStarted(this, TUICalling.Type.VIDEO, role,
                getIntent().getStringArrayExtra("userIDs"), getIntent().getStringExtra("groupId"));

        adapter = new VideoCallAdapter(new ArrayList<VideoMemberBean>());
        binding.rvMember.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvMember.setAdapter(adapter);
        for (String id : others) {
            VideoMemberBean bean = adapter.getUser(id);
            bean.layout = new TRTCGroupVideoLayout(this);
        }
        adapter.notifyDataSetChanged();
        CallScreenSupport.loadProfiles(others, (userId, name, faceUrl) -> {
            VideoMemberBean bean = adapter.getUser(userId);
            if (bean.layout != null) {
                bean.layout.setUserName(name);
                bean.layout.setAvatar(faceUrl);
            }
            if (!others.isEmpty() && userId.equals(others.get(0))) {
                binding.tvSponsorUserName.setText(name);
                ImageLoader.loadImage(this, binding.ivSponsorAvatar, faceUrl);
            }
        });

        boolean called = role == TUICalling.Role.CALLED;
        binding.tvInvitingTag.setText(called ? "邀请你进行视频通话" : "正在等待对方接受邀请");
        binding.tvSponsorVideoTag.setText(called ? "视频通话" : "");
        binding.llDialing.setVisibility(called ? View.VISIBLE : View.GONE);
        binding.tvTime.setVisibility(View.GONE);
        // Answering here only hides the answer button and changes the tag text, while the real
        // calling screen accepts the call and starts video.
        binding.llDialing.setOnClickListener(v -> {
            binding.llDialing.setVisibility(View.GONE);
            binding.tvInvitingTag.setText("通话中");
        });
        // Mute, hands-free and camera toggle only their icons in this stub, while the real screen
        // switches the microphone, speaker and camera.
        binding.llMute.setOnClickListener(v -> binding.ivMute.setActivated(!binding.ivMute.isActivated()));
        binding.llHandsfree.setOnClickListener(v -> binding.ivHandsfree.setActivated(!binding.ivHandsfree.isActivated()));
        binding.llOpenCamera.setOnClickListener(v -> binding.imgCamera.setActivated(!binding.imgCamera.isActivated()));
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
