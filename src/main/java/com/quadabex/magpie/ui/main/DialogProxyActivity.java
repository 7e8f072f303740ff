/*
 * Hosts a confirm dialog that asks the user to grant the overlay-window permission, and finishes
 * itself however the dialog ends. onCreate builds the dialog through DialogHelper and connects
 * three exits to static handlers. Ignore finishes the activity. Open launches the overlay settings
 * and then finishes. Dismissal also finishes.
 */
package com.quadabex.magpie.ui.main;

import androidx.annotation.Nullable;

import app.widget.DialogHelper;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.internal.StabilityInferred;

import com.quadabex.magpie.helper.PermissionManager;

import kotlin.Unit;

/**
 * 弹出悬浮窗权限提示，提示框关闭后结束自身。
 */
@StabilityInferred(parameters = 0)
public final class DialogProxyActivity extends AppCompatActivity {
    public static final int STABLE = 8;

    public static final Unit onIgnoreClick(DialogProxyActivity activity) {
        activity.finish();
        return Unit.INSTANCE;
    }

    /**
     * Settings are requested first, with this activity as the launching context, and only then is
     * the activity finished.
     */
    public static final Unit onOpenClick(DialogProxyActivity activity) {
        PermissionManager.INSTANCE.openOverlaySettings(activity);
        activity.finish();
        return Unit.INSTANCE;
    }

    public static final void onDialogDismiss(DialogProxyActivity activity, DialogInterface dialogInterface) {
        activity.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogProxyActivity self = this;
        Dialog dialog = DialogHelper.createConfirmDialog(
                this,
                "提示",
                "开启手机系统设置-悬浮窗权限，退出直播间可继续小窗观看，不错过任何精彩哦~",
                "忽略",
                "立即开启",
                true,
                null, null, null, Gravity.CENTER_HORIZONTAL,
                () -> onIgnoreClick(self),
                () -> onOpenClick(self)
        );
        // Ties the activity's lifetime to the dialog: any dismissal finishes it, in addition to
        // the finish calls in both button handlers.
        dialog.setOnDismissListener(dialogInterface -> onDialogDismiss(self, dialogInterface));
    }
}
