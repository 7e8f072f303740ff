package com.quadabex.magpie.ui.stream;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.magpie.model.DataStream;

import java.util.List;

public interface StreamInviteView {
    void showInviteList(@NonNull List<DataStream> list);
    void startInvite();
    void cancelInvite();
    void showInviteTimeout();
    void onInviteConnected();
    void onInviteDisconnected();
    void dismissInvite();
    void onInviteAccepted();
    void mute();
    void onInviteRejected();

    final class InviteViewDefaults {
        /**
         * A non-null obj throws. Bit 4 in mask marks uid, the third parameter, as omitted, so it
         * becomes null. model and micIndex always pass through.
         */
        public static void inviteConnect(StreamInviteView owner, DataStream model, int micIndex, String uid, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: inviteConnect");
            }
            if ((mask & 4) != 0) {
                uid = null;
            }
            owner.inviteConnect(model, micIndex, uid);
        }
    }
    void inviteConnect(@NonNull DataStream model, int micIndex, @Nullable String uid);
}
