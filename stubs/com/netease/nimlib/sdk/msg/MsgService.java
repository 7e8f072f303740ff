// Stand-in for NetEase IM (MsgService): the in-memory message store. It keeps every session's messages and one recent
// contact per session with its unread count, and tells the observers of MsgServiceObserve about changes.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MsgService {
    public static final String MSG_CHATTING_ACCOUNT_ALL = "all";
    public static final String MSG_CHATTING_ACCOUNT_NONE = "none";

    private final Map<String, List<IMMessage>> sessions = new HashMap<>();
    private final Map<String, Contact> contacts = new LinkedHashMap<>();
    private String chattingAccount = MSG_CHATTING_ACCOUNT_NONE;
    final List<Observer<List<RecentContact>>> recentObservers = new ArrayList<>();
    /**
     * In the SDK these are fed with messages and notifications pushed by its server, but nothing
     * in this stub's MsgService ever calls receiveObservers or notificationObservers.
     */
    final List<Observer<List<IMMessage>>> receiveObservers = new ArrayList<>();
    final List<Observer<CustomNotification>> notificationObservers = new ArrayList<>();

    MsgService() {}

    private static String key(String id, SessionTypeEnum type) { return type + "/" + id; }

    private void notifyRecent(RecentContact contact) {
        List<RecentContact> changed = Collections.singletonList(contact);
        for (Observer<List<RecentContact>> o : new ArrayList<>(recentObservers)) o.onEvent(changed);
    }

    /** Stores the message and makes it its session's latest; an incoming one counts unread unless that chat is open. */
    private synchronized void store(IMMessage message) {
        String key = key(message.getSessionId(), message.getSessionType());
        List<IMMessage> list = sessions.get(key);
        if (list == null) sessions.put(key, list = new ArrayList<>());
        list.add(message);
        Contact contact = contacts.get(key);
        if (contact == null) contacts.put(key, contact = new Contact(message.getSessionId(), message.getSessionType()));
        contact.latest(message);
        boolean chatting = MSG_CHATTING_ACCOUNT_ALL.equals(chattingAccount) || message.getSessionId().equals(chattingAccount);
        if (message.getDirect() == MsgDirectionEnum.In && !chatting) contact.unread++;
        notifyRecent(contact);
    }

    /**
     * Unlike the NetEase SDK, which sends the message to its server and completes the future
     * later, this stub stores it locally and succeeds at once; it fails only when no account is
     * logged in.
     */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        if (NIMClient.getService(AuthService.class).getAccount() == null) {
            message.setStatus(MsgStatusEnum.fail);
            return InvocationFuture.failure(1000);
        }
        message.setStatus(MsgStatusEnum.success);
        if (!resend || findByUuid(message.getUuid()) == null) store(message); else updateIMMessage(message);
        return InvocationFuture.success(null);
    }

    public InvocationFuture<Void> insertLocalMessage(IMMessage message, String fromAccount) {
        message.setFromAccount(fromAccount);
        String me = NIMClient.getService(AuthService.class).getAccount();
        message.setDirect(fromAccount != null && fromAccount.equals(me) ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
        if (message.getStatus() == MsgStatusEnum.sending) message.setStatus(MsgStatusEnum.success);
        store(message);
        return InvocationFuture.success(null);
    }

    private synchronized IMMessage findByUuid(String uuid) {
        for (List<IMMessage> list : sessions.values()) for (IMMessage m : list) if (m.getUuid().equals(uuid)) return m;
        return null;
    }

    public synchronized void updateIMMessage(IMMessage message) {
        List<IMMessage> list = sessions.get(key(message.getSessionId(), message.getSessionType()));
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) if (list.get(i).isTheSame(message)) list.set(i, message);
    }

    /** Removes the message from its session's local history. */
    public synchronized void deleteChattingHistory(IMMessage message) {
        List<IMMessage> list = sessions.get(key(message.getSessionId(), message.getSessionType()));
        if (list != null) list.removeIf(m -> m.isTheSame(message));
    }

    /** Deletes the message for this account only; ext is the server-side note, unused here. */
    public void deleteMsgSelf(IMMessage message, String ext) {
        deleteChattingHistory(message);
    }

    public synchronized List<IMMessage> queryMessageListExBlock(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> list = sessions.get(key(anchor.getSessionId(), anchor.getSessionType()));
        List<IMMessage> result = new ArrayList<>();
        if (list == null) return result;
        List<IMMessage> sorted = new ArrayList<>(list);
        sorted.sort(Comparator.comparingLong(IMMessage::getTime));
        if (direction == QueryDirectionEnum.QUERY_OLD) {
            for (int i = sorted.size() - 1; i >= 0 && result.size() < limit; i--) {
                IMMessage m = sorted.get(i);
                if (m.getTime() < anchor.getTime() || (m.getTime() == anchor.getTime() && !m.isTheSame(anchor) && anchor.getContent() != null)) result.add(m);
            }
            Collections.reverse(result);
        } else {
            for (IMMessage m : sorted) if (m.getTime() > anchor.getTime() && result.size() < limit) result.add(m);
        }
        if (!asc) Collections.reverse(result);
        return result;
    }

    /** No server keeps older history, so the history is what this client holds. */
    public InvocationFuture<List<IMMessage>> pullMessageHistory(IMMessage anchor, int limit, boolean persist, boolean persistClear) {
        // persist and persistClear are ignored here, whereas in the SDK persist decides whether
        // the fetched server messages are saved locally.
        return InvocationFuture.success(queryMessageListExBlock(anchor, QueryDirectionEnum.QUERY_OLD, limit, false));
    }

    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> result = new ArrayList<>();
        for (String uuid : uuids) {
            IMMessage m = findByUuid(uuid);
            if (m != null) result.add(m);
        }
        return result;
    }

    public synchronized List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> result = new ArrayList<>(contacts.values());
        result.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
        return result;
    }

    public synchronized RecentContact queryRecentContact(String contactId, SessionTypeEnum type) { return contacts.get(key(contactId, type)); }

    public RecentContact createEmptyRecentContact(String contactId, SessionTypeEnum type, long tag, long time, boolean saveToDB) {
        Contact contact = new Contact(contactId, type);
        contact.setTag(tag);
        contact.time = time;
        if (saveToDB) synchronized (this) { contacts.put(key(contactId, type), contact); }
        return contact;
    }

    public synchronized void updateRecent(RecentContact contact) {
        if (contact instanceof Contact) contacts.put(key(contact.getContactId(), contact.getSessionType()), (Contact) contact);
    }

    public void updateRecentAndNotify(RecentContact contact) {
        updateRecent(contact);
        notifyRecent(contact);
    }

    public synchronized void deleteRecentContact2(String contactId, SessionTypeEnum type) { contacts.remove(key(contactId, type)); }

    /**
     * The SDK clears the history kept on its server, but this stub has no server and instead drops
     * the session's locally held messages.
     */
    public synchronized void clearServerHistory(String contactId, SessionTypeEnum type) { sessions.remove(key(contactId, type)); }

    public void clearUnreadCount(String contactId, SessionTypeEnum type) {
        Contact contact;
        synchronized (this) { contact = contacts.get(key(contactId, type)); }
        if (contact == null || contact.unread == 0) return;
        contact.unread = 0;
        notifyRecent(contact);
    }

    /** Opening a chat reads it; MSG_CHATTING_ACCOUNT_NONE closes it. */
    public void setChattingAccount(String account, SessionTypeEnum type) {
        chattingAccount = account == null ? MSG_CHATTING_ACCOUNT_NONE : account;
        if (!MSG_CHATTING_ACCOUNT_NONE.equals(chattingAccount) && !MSG_CHATTING_ACCOUNT_ALL.equals(chattingAccount)) clearUnreadCount(account, type);
    }

    public synchronized int getTotalUnreadCount() {
        int total = 0;
        for (Contact c : contacts.values()) total += c.unread;
        return total;
    }
}
