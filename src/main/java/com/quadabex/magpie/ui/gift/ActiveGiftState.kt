package com.quadabex.magpie.ui.gift

import com.quadabex.magpie.model.DataActiveGift
import com.quadabex.magpie.model.PageResult

/**
 * UI状态类
 */
sealed class ActiveGiftState {

    /**
     * 成功状态
     */
    data class SuccessState(val pageResult: PageResult<DataActiveGift>) : ActiveGiftState()

    /**
     * 加载中状态
     */
    object LoadingState : ActiveGiftState()

    /**
     * 错误状态
     */
    data class ErrorState(val exception: Throwable) : ActiveGiftState()
}
