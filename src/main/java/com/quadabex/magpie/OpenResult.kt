/*
 * Represents an OpenInstall result as either AppData or a nullable Error.
 */
package com.quadabex.magpie

import com.fm.openinstall.model.AppData
import com.fm.openinstall.model.Error

sealed class OpenResult {

    data class OpenData(val data: AppData): OpenResult()

    data class OpenError(val error: Error?): OpenResult()
}
