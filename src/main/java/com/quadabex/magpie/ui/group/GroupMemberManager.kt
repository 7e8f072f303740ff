/*
 * Confirms and performs member actions in one group (remove, mute, grant or revoke admin) and
 * relays member-change events for that group to a GroupMemberListener. Each confirm method shows a
 * dialog, and its right button starts a companion helper that sends the ApiClient request through
 * the manager's transform(). On success the helper shows a toast and posts a GroupEvent on the
 * default EventBus. notify() picks those events up, keeps only ones whose groupId matches
 * group.id, and calls memberOp. Bus registration follows the activity lifecycle, so changes reach
 * the listener only through this bus round trip while the activity is alive.
 */
package com.quadabex.magpie.ui.group

import event.GroupEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.network.ApiClient
import app.widget.DialogHelper
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.util.LogUtils
import com.quadabex.magpie.util.ToastHelper
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * group is mutable, and notify() compares against its current id, so replacing it changes which
 * events get through.
 */
class GroupMemberManager(activity: BaseActivity,
                         var group: DataGroup,
                         memberOp: GroupMemberListener,
): LoadingController(activity) {
    /**
     * Nothing is sent until the dialog's right button is pressed; onRemoved runs only after a
     * successful response, after MemberRemoved has been posted.
     */
    fun confirmRemove(user: User, onRemoved: (()->Unit)? = null) {
        DialogHelper.createConfirmDialog(activity, title="移除确认", desc="确定将${user.nickname}移除群？",
            rightClick = {
                removeMember(this@GroupMemberManager, user, onRemoved)
            })
    }

    /**
     * The request carries no duration, and success always posts MuteChanged with muted = true.
     */
    fun confirmMute(user: User) {
        DialogHelper.createConfirmDialog(activity, title="禁言确认", desc="${user.nickname}将10分钟无法在群内发言",
            rightClick = {
                muteMember(this@GroupMemberManager, user)
            }
        )
    }

    /**
     * Asks for confirmation, then grants or revokes the group admin rights of the user.
     */
    fun confirmSetAdmin(userId:String, set_op:Boolean) {
        // set_op chooses the dialog texts here and, in setAdmin, which endpoint is called.
        DialogHelper.createConfirmDialog(activity,
            title = if (set_op) "设置为管理员" else "撤销管理员",
            desc = if(set_op) "TA将有权限管理群成员和群留言" else "TA将失去管理群组的权限",
            rightClick = {
                setAdmin(set_op, this@GroupMemberManager, userId)
            }
        )
    }

    /**
     * Forwards member changes of this group, posted on the event bus, to [memberOp].
     */
    @Subscribe
    fun notify(event: GroupEvent) {
        // Every received GroupEvent is logged, including those of other groups, before the id
        // filter.
        LogUtils.logTagVerbose("MemberHelper", "${event.javaClass.name}===>>>id: ${event.groupId}")
        // An exception thrown by a listener callback is caught here and only printed.
        try {
            if (event.groupId == group.id) {
                // Binding evt lets each branch read its subtype's fields; any other GroupEvent
                // subtype is ignored.
                when(val evt = event) {
                    is GroupEvent.MemberJoined -> memberOp.onJoin(evt.userId)
                    is GroupEvent.MemberRemoved -> memberOp.onRemove(evt.userId)
                    is GroupEvent.MuteChanged -> memberOp.onMuteChanged(evt.userId, evt.muted)
                    is GroupEvent.AdminChanged -> memberOp.onAdminChanged(evt.userId, evt.isAdmin)
                    else -> {}
                }
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Guarded because EventBus throws when an already registered subscriber is registered
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    var activity2=activity
    /**
     * notify() reads this property at dispatch time, so assigning a new listener takes effect for
     * the next event.
     */
    var memberOp=memberOp
    init {
        // A newly added lifecycle observer is brought up to the activity's current state, so
        // ON_CREATE still arrives if the manager is built after the activity was created.
        this.activity.lifecycle.addObserver(this)
    }

    companion object {
        private fun removeMember(manager: GroupMemberManager, user: User, onRemoved: (()->Unit)?): Unit {
            ApiClient.smApi.removeGroupMember(manager.group.id, user.id)
                .compose(manager.transform<Any>())
                .subscribe(Consumer<Any> { result -> onRemoveSucceeded(manager, user, onRemoved, result) }, Consumer<Throwable> { error -> onRemoveError(manager, error) })
        }

        private fun onRemoveError(manager: GroupMemberManager, e: Throwable): Unit {
            // No event is posted on failure, so listeners keep their current member state.
            ToastHelper.showError(manager.activity, e.message)
        }

        private fun onRemoveSucceeded(manager: GroupMemberManager, user: User, onRemoved: (()->Unit)?, result: Any): Unit {
            ToastHelper.showInfo(manager.activity, "移除成功")
            // Posting, not calling memberOp directly, delivers the change to every registered
            // manager for this group, this one included.
            EventBus.getDefault().post(GroupEvent.MemberRemoved(manager.group.id, user.id))
            onRemoved?.invoke()
        }

        /**
         * set_op picks addGroupAdmin or removeGroupAdmin; both results go through the same success
         * and error handlers.
         */
        private fun setAdmin(set_op: Boolean, manager: GroupMemberManager, userId: String): Unit {
            (if(set_op) ApiClient.smApi.addGroupAdmin(manager.group.id, userId) else ApiClient.smApi.removeGroupAdmin(manager.group.id, userId))
                .compose(manager.transform<Any>())
                .subscribe(Consumer<Any> { result -> onAdminSucceeded(manager, set_op, userId, result) }, Consumer<Throwable> { error -> onAdminError(manager, error) })
        }

        private fun onAdminError(manager: GroupMemberManager, e: Throwable): Unit {
            ToastHelper.showError(manager.activity, e.message)
        }

        private fun onAdminSucceeded(manager: GroupMemberManager, set_op: Boolean, userId: String, result: Any): Unit {
            ToastHelper.showInfo(manager.activity, if(set_op) "设置成功" else "撤销成功")
            // isAdmin in the posted event is set_op, e.g. false after a revoke.
            EventBus.getDefault().post(GroupEvent.AdminChanged(manager.group.id, userId, set_op))
        }

        private fun muteMember(manager: GroupMemberManager, user: User): Unit {
            ApiClient.smApi.muteGroupUser(manager.group.id, user.id)
                .compose(manager.transform<Any>())
                .subscribe(Consumer<Any> { result -> onMuteSucceeded(manager, user, result) }, Consumer<Throwable> { error -> onMuteError(manager, error) })
        }

        private fun onMuteError(manager: GroupMemberManager, e: Throwable): Unit {
            ToastHelper.showError(manager.activity, e.message)
        }

        private fun onMuteSucceeded(manager: GroupMemberManager, user: User, result: Any): Unit {
            ToastHelper.showInfo(manager.activity, "禁言成功")
            EventBus.getDefault().post(GroupEvent.MuteChanged(manager.group.id, user.id, true))
        }
    }
}
