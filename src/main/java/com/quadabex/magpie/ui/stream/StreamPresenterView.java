/*
 * Declares the contract a stream screen implements for its presenter: display commands, playback
 * and mic controls, and accessors for the current stream, view model and controller. The nested
 * helper fills defaults for the two methods that take an optional User, then delegates to the
 * owner.
 */
package com.quadabex.magpie.ui.stream;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.magpie.model.StreamEntity;
import com.quadabex.magpie.model.User;

public interface StreamPresenterView {
    void onStreamEnd();
    void onConnectFailed();
    void pauseStream();
    void resumePlayback();
    void close();
    void showRank();
    void showRoomTitle(@NonNull String title);
    void showUserInfo(@Nullable User model);
    void showFollowDialog();
    void showRankDialog();
    void showShareDialog();
    void showSettings();
    void showCompass();
    void showReport();
    void showBeautyPanel();
    void refreshStreamInfo();
    void showGiftRecord();
    void showProfile();
    void showMessage(@NonNull String message);
    void showBanner(@NonNull String message);
    void showSendGiftDialog(int type, @Nullable User model);

    /**
     * Fills in omitted default arguments. Bits in mask mark which parameters the caller left out.
     */
    final class StreamViewDefaults {
        /**
         * Only bit 1 of mask matters here; any mask with that bit set turns model into null,
         * otherwise model passes through. A non-null obj always throws.
         */
        public static void showUserInfo(StreamPresenterView owner, User model, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showUserInfo");
            }
            if ((mask & 1) != 0) {
                model = null;
            }
            owner.showUserInfo(model);
        }

        /**
         * Bit 2 marks model, the second parameter, while type is always passed. For example, type
         * 3, some user and mask 2 calls owner.showSendGiftDialog(3, null).
         */
        public static void showSendGiftDialog(StreamPresenterView owner, int type, User model, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showSendGiftDialog");
            }
            if ((mask & 2) != 0) {
                model = null;
            }
            owner.showSendGiftDialog(type, model);
        }
    }
    void startPlayback();
    void updateOnlineCount(int count);
    void showChatInput();
    void setMuted(boolean muted);
    void hideGiftPanel();
    /**
     * Marked nullable, so callers need to handle a null result.
     */
    @Nullable
    StreamEntity getCurrentStream();
    void showLoading();
    void showConfirm(@NonNull String title, @NonNull String message);
    void showUserMenu(@Nullable User model);
    void toggleMic();
    @NonNull
    BaseStreamViewModel getViewModel();
    @NonNull
    StreamController getController();
}
