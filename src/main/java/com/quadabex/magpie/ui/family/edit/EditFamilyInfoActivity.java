/*
 * Reuses the family-name editing screen to edit the family declaration. It changes the title,
 * prefill, length limit, hint and field key, and shows a review dialog that returns the family to
 * the caller.
 */
package com.quadabex.magpie.ui.family.edit;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

import app.widget.DialogHelper;

import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class EditFamilyInfoActivity extends EditFamilyNameActivity {

    /**
     * Sends RESULT_OK with the current family under the "family" extra, then finishes. It returns
     * Unit so that it fits the dialog's callback.
     */
    public static final Unit returnResult(EditFamilyInfoActivity activity) {
        activity.setResult(
            Activity.RESULT_OK,
            new Intent().putExtra("family", activity.getFamily())
        );
        activity.finish();
        return Unit.INSTANCE;
    }

    @Override
    public void setupViews() {
        getBinding().titleView.setText("家族宣言");
        // The field is prefilled with the family's current info, so an unchanged save sends back
        // the same text.
        getBinding().contentEdit.setText(getFamily().getInfo());
        // LengthFilter counts chars, so typing or pasting stops at 10. This matches the tip text
        // on the next line.
        getBinding().contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        getBinding().tipsView.setText("宣言不得超过10个字符");
    }

    @Override
    public void showAuditDialog() {
        // The final callback returns the family and closes the screen. The dialog tells the user
        // the new text is under manual review and the current one stays in use until then.
        DialogHelper.createConfirmDialog(
            this,
            "审核中",
            "已进入人工审核阶段，1个工作日左右完成审核，审核通过之前暂时使用当前宣言",
            "",
            "确认",
            true,
            null,
            null,
            null,
            Gravity.CENTER_HORIZONTAL,
            null,
            () -> returnResult(this)
        );
    }

    @Override
    public boolean requiresChineseOnly() {
        // Returns false, so this field is not limited to Chinese-only input.
        return false;
    }

    @Override
    @NonNull
    public String getNameHint() {
        return "请输入家族宣言";
    }

    @Override
    @NonNull
    public String getFieldKey() {
        // The "info" key names the same property that setupViews reads through getInfo.
        return "info";
    }
}
