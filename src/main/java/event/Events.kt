/*
 * Declares plain event classes grouped by area: calls, payments and profile changes, chat
 * messages, follows, likes and gifts, posts and comments, families, records, pushed notices, and
 * group chats. Most carry only ids, flags or model objects and have no behaviour. The exceptions
 * are two derived getters and the sealed group hierarchy, whose nine subclasses share one group
 * id.
 */
package event

import com.netease.nimlib.sdk.msg.model.IMMessage
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.model.DataGroupMessage
import com.quadabex.magpie.model.Gift
import com.quadabex.magpie.model.Post
import com.quadabex.magpie.model.PushModel
import com.quadabex.magpie.model.User

// The EventBus events of the app, one package; subscribers match them by class.

class CallPickUpEvent
/**
 * Unlike CallTypeEvent, the type here may be null, so subscribers must handle a missing value.
 */
class CallStopEvent(val type: String?)
class CallTypeEvent(val type: String)
class BannedEvent(val bans: List<String>)
class CancelAuthSuccessEvent
class FastOrderEvent
class MountChangedEvent
class PaySuccessEvent
class PayCompletedEvent
class UserInfoChangedEvent
class StreamsRefreshEvent
class GuardChangeEvent

class MessagesEvent(val messages: List<IMMessage>)
class SendMessageResultEvent(val code: Int, val message: IMMessage)
class PairEvent(val userId: String)
class UserChangedEvent(val user: User)
class UserLikeEvent(val userId: String, val liked: Boolean) {
    /**
     * Derived from liked. True means the like was withdrawn, so subscribers need not negate liked
     * themselves.
     */
    val isCancelled: Boolean get() = !liked
}
class FollowChangedEvent(val userId: String, val followed: Boolean)
class GiftSentEvent(val userId: String, val gift: Gift)

class PostAddedEvent(val post: Post)
class PostDetailEvent(val post: Post)
class PostDeleteEvent(val postId: String)
class LikeChangedEvent(val postId: String, val liked: Boolean)
class CommentCountEvent(val postId: String, val count: Int)
class CommentPermissionEvent(val postId: String, val permission: Int)

class FamilyChangedEvent(val familyId: String)
class FamilyReleaseEvent(val familyId: String)

class RecordDeleteEvent(val id: String)
class RecommendChangedEvent(val recordId: String, val recommended: Boolean)

class ShiningEvent(val pushModel: PushModel)
class ShoutCardEvent(val pushModel: PushModel)

class GroupMessageEvent(val message: DataGroupMessage)
class GroupMessageRevokeEvent(val message: DataGroupMessage)

/**
 * A subscriber can take GroupEvent and branch with an exhaustive when over the nine subclasses,
 * because the class is sealed. Each subclass passes its id to this shared property.
 */
sealed class GroupEvent(val id: String) {
    /**
     * Another name for id that returns the same string.
     */
    val groupId: String get() = id
    class Created(id: String, val group: DataGroup) : GroupEvent(id)
    class Updated(id: String, val group: DataGroup) : GroupEvent(id)
    class Dissolved(id: String) : GroupEvent(id)
    class Cancelled(id: String) : GroupEvent(id)
    class Left(id: String) : GroupEvent(id)
    class MemberJoined(id: String, val userId: String) : GroupEvent(id)
    class MemberRemoved(id: String, val userId: String) : GroupEvent(id)
    class MuteChanged(id: String, val userId: String, val muted: Boolean) : GroupEvent(id)
    class AdminChanged(id: String, val userId: String, val isAdmin: Boolean) : GroupEvent(id)
}
