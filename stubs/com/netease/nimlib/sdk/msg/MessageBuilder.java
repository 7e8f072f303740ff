// Stand-in for NetEase IM: makes outgoing messages.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import java.io.File;

public class MessageBuilder {
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum type, String text) {
        Message m = new Message(sessionId, type, MsgTypeEnum.text, System.currentTimeMillis());
        m.setContent(text);
        return m;
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum type, File file) {
        Message m = new Message(sessionId, type, MsgTypeEnum.image, System.currentTimeMillis());
        m.setAttachment(new ImageAttachment(file));
        return m;
    }

    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum type, File file, long duration) {
        Message m = new Message(sessionId, type, MsgTypeEnum.audio, System.currentTimeMillis());
        m.setAttachment(new AudioAttachment(file, duration));
        return m;
    }

    public static IMMessage createVideoMessage(String sessionId, SessionTypeEnum type, File file, long duration, int width, int height, String displayName) {
        Message m = new Message(sessionId, type, MsgTypeEnum.video, System.currentTimeMillis());
        m.setAttachment(new VideoAttachment(file, duration, width, height, displayName));
        return m;
    }

    /** A message with no content, used as the anchor of a history query at the given time. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum type, long time) {
        return new Message(sessionId, type, MsgTypeEnum.undef, time == 0 ? Long.MAX_VALUE : time);
    }
}
