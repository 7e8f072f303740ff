/*
 * Runs group-management server calls for an activity (invite mode, settings, public flag, join,
 * transfer, disband, cancel creation, quit) and reports their results as GroupEvent posts on the
 * default EventBus. Actions that need confirmation first show a dialog. Its confirm click calls a
 * companion function with the helper passed as `that`, so requests and toasts use that helper's
 * activity. Because the helper observes the activity lifecycle, it is registered on the bus from
 * ON_CREATE to ON_DESTROY. While registered, notify passes every GroupEvent, including those
 * posted here, on to groupOp.
 */
package com.quadabex.magpie.ui.group

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.network.ApiClient
import app.widget.DialogHelper
import event.GroupEvent
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.model.DataGroupSetting
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.util.LogUtils
import com.quadabex.magpie.util.ToastHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@SuppressLint("CheckResult")
class GroupHelper(activity: BaseActivity, var groupOp: GroupEditCallback) :
	LoadingController(activity) {

	var activity3: BaseActivity = activity

	init {
		// Registering here makes onCreate and onDestroy run. An observer added after creation is
		// still brought up to the current state, so onCreate runs anyway.
		this.activity.lifecycle.addObserver(this)
	}

	/**
	 * Sends {"mode": mode}. On success onModeUpdated posts Updated, which comes back through
	 * notify to groupOp.onGroupUpdated. On failure only the error message is toasted.
	 */
	fun setMode(id: String, mode: Int) {
		ApiClient.smApi.updateGroupInviteMode(id, mapOf("mode" to mode))
			.compose(transform())
			.subscribe({ group ->
				onModeUpdated(id, group)
			}, {
				ToastHelper.showError(activity, it.message)
			})
	}

	@Subscribe
	fun notify(event: GroupEvent) {
		LogUtils.logTagVerbose("GroupHelper", "${event::class.java.name}===>>>id: ${event.id}")
		// An exception thrown inside a groupOp callback is printed here and does not escape into
		// EventBus delivery.
		try {
			// Dissolved goes to onDisband, Cancelled to onKick, Left to onQuit and Updated to
			// onGroupUpdated. Any other subtype is ignored.
			when (event) {
				is GroupEvent.Dissolved -> groupOp.onDisband(event.id)
				is GroupEvent.Cancelled -> groupOp.onKick(event.id)
				is GroupEvent.Left -> groupOp.onQuit(event.id)
				is GroupEvent.Updated -> groupOp.onGroupUpdated(event.group)
				else -> {}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}


	@OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
	fun onCreate() {
		// EventBus throws if the same subscriber is registered twice, so the isRegistered check
		// lets this run more than once without failing.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this)
		}
	}


	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	fun onDestroy() {
		// Unregistering on destroy stops the bus from keeping this helper and its activity alive
		// or delivering events to them.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this)
		}
	}


	/**
	 * retry(2) resubscribes up to two more times, so one call can make three attempts. onFinished
	 * runs only on the error path; on success the Updated event is posted instead.
	 */
	fun updateSetting(id: String, setting: DataGroupSetting, onFinished: (() -> Unit)? = null) {
		ApiClient.smApi.editGroupSettings(id, setting)
			.retry(2)
			.compose(transform(false))
			.subscribe({ group ->
				onSettingUpdated(id, group)
			}, {
				it.printStackTrace()
				ToastHelper.showError(activity, it.toString())
				onFinished?.invoke()
			})
	}


	/**
	 * The transfer request is sent only when the dialog's right button is clicked.
	 */
	fun confirmTransfer(id: String, toUser: User) {
		DialogHelper.createConfirmDialog(activity,
			"转让群组",
			"确认转让群组给${toUser.nickname}?",
			rightClick = { onTransferConfirmed(id, toUser, this) }
		)
	}


	/**
	 * On error, the full Throwable string is toasted rather than only its message.
	 */
	fun updatePublic(id: String, isPublic: Boolean) {
		ApiClient.smApi.setGroupAttribute(id, mapOf("is_public" to isPublic))
			.compose(transform(false))
			.subscribe({
				onPublicUpdated(id, it)
			}, {
				onPublicUpdateError(it, this)
			})
	}


	/**
	 * On success, a toast is shown and Updated is posted with the returned group under group.id.
	 */
	fun applyJoin(group: DataGroup) {
		ApiClient.smApi.applyGroup(group.id)
			.compose(transform())
			.subscribe({
				onJoinApplied(group, it, this)
			}, {
				onJoinApplyError(it, this)
			})
	}


	fun confirmDisband(group: DataGroup) {
		DialogHelper.createConfirmDialog(
			activity,
			"解散该群",
			"你将退出并解散该群，此操作不可撤销，确定解散吗？",
			rightClick = { onDisbandConfirmed(group, this) }
		)
	}


	fun confirmCancelCreate(id: String) {
		DialogHelper.createConfirmDialog(
			activity,
			"确定取消创建该群",
			"你将取消创建该群，确定取消吗？",
			rightClick = { onCancelCreateConfirmed(id, this) }
		)
	}


	fun confirmQuit(group: DataGroup) {
		DialogHelper.createConfirmDialog(
			activity,
			"确认退出",
			"你将退出该群，确定退出吗？",
			rightClick = { onQuitConfirmed(group, this) }
		)
	}


	private fun onModeUpdated(id: String, group: DataGroup) {
		EventBus.getDefault().post(GroupEvent.Updated(id, group))
	}

	/**
	 * These functions take the helper as `that` so they can reach its activity and transform()
	 * without capturing it elsewhere.
	 */
	companion object {


		private fun onSettingUpdated(id: String, group: DataGroup) {
			EventBus.getDefault().post(GroupEvent.Updated(id, group))
		}


		private fun onPublicUpdated(id: String, it: DataGroup) {

			EventBus.getDefault().post(GroupEvent.Updated(id, it))
		}


		private fun onPublicUpdateError(e: Throwable, that: GroupHelper) {
			e.printStackTrace()
			ToastHelper.showError(that.activity, e.toString())
		}


		private fun onJoinApplied(group: DataGroup, it: DataGroup, that: GroupHelper) {

			ToastHelper.showInfo(that.activity, "申请成功")
			EventBus.getDefault().post(GroupEvent.Updated(group.id, it))
		}

		private fun onTransferSucceeded(id: String, group: DataGroup, that: GroupHelper) {
			ToastHelper.showInfo(that.activity, "转让成功")
			EventBus.getDefault().post(GroupEvent.Updated(id, group))
		}

		private fun onTransferError(it: Throwable, that: GroupHelper) {
			ToastHelper.showError(that.activity, it.message)
		}

		private fun onTransferConfirmed(id: String, toUser: User, that: GroupHelper) {

			ApiClient.smApi.transferGroup(id, toUser.id)
				.compose(that.transform())
				.subscribe({ group ->
					onTransferSucceeded(id, group, that)
				}, {
					onTransferError(it, that)
				})
		}

		private fun onJoinApplyError(it: Throwable, that: GroupHelper) {

			ToastHelper.showError(that.activity, it.message)
		}


		private fun onDisbandConfirmed(group: DataGroup, that: GroupHelper) {


			// exitGroup with true is used for disbanding. Quitting calls it with false.
			ApiClient.smApi.exitGroup(group.id, true)
				.compose(that.transform())
				.subscribe({
					onDisbandSucceeded(group, it, that)
				}, {
					onDisbandError(it, that)
				})
		}

		/**
		 * Leaves the group by its im_id, reloads the group list and then posts Dissolved, which
		 * notify sends to groupOp.onDisband.
		 */
		private fun onDisbandSucceeded(group: DataGroup, it: Any, that: GroupHelper) {

			ToastHelper.showInfo(that.activity, "解散成功")
			GroupManager.leaveGroup(group.im_id)
			GroupRepository.INSTANCE.loadGroups()
			EventBus.getDefault().post(GroupEvent.Dissolved(group.id))
		}

		private fun onDisbandError(it: Throwable, that: GroupHelper) {

			ToastHelper.showError(that.activity, it.message)
		}

		private fun onCancelCreateConfirmed(id: String, that: GroupHelper) {
			ApiClient.smApi.invokeGroup(id).compose(that.transform()).subscribe({
				onCancelCreateSucceeded(id, it, that)
			}, {
				onCancelCreateError(it, that)
			})
		}

		/**
		 * The Cancelled event is handled in notify by groupOp.onKick.
		 */
		private fun onCancelCreateSucceeded(id: String, it: Any, that: GroupHelper) {
			ToastHelper.showInfo(that.activity, "取消成功")
			EventBus.getDefault().post(GroupEvent.Cancelled(id))
		}

		private fun onCancelCreateError(it: Throwable, that: GroupHelper) {
			ToastHelper.showError(that.activity, it.message)
		}

		private fun onQuitConfirmed(group: DataGroup, that: GroupHelper) {

			ApiClient.smApi.exitGroup(group.id, false).compose(that.transform()).subscribe({
				onQuitSucceeded(group, it, that)
			}, {
				onQuitError(it, that)
			})
		}

		/**
		 * Unlike disband, this calls GroupManager.quitGroup and then posts Left.
		 */
		private fun onQuitSucceeded(group: DataGroup, it: Any, that: GroupHelper) {
			ToastHelper.showInfo(that.activity, "退出成功")
			GroupManager.quitGroup(group.im_id)
			GroupRepository.INSTANCE.loadGroups()
			EventBus.getDefault().post(GroupEvent.Left(group.id))
		}

		private fun onQuitError(it: Throwable, that: GroupHelper) {
			ToastHelper.showError(that.activity, it.message)
		}

	}

}
