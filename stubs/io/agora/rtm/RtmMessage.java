// Stand-in for Agora RTM 1.x: a text message.
package io.agora.rtm;

public class RtmMessage {
    public static final int MESSAGE_TYPE_TEXT = 1;
    private String text;

    RtmMessage(String text) { this.text = text; }

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }

    public int getMessageType() { return MESSAGE_TYPE_TEXT; }
}
