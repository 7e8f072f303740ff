// Stand-in for Agora RTM 1.x: an invitation this client received.
package io.agora.rtm;

public class RemoteInvitation {
    private final String callerId;
    private final String content;
    private final String channelId;
    private String response;
    int state;

    RemoteInvitation(String callerId, String content, String channelId) {
        this.callerId = callerId;
        this.content = content;
        this.channelId = channelId;
    }

    public String getCallerId() { return callerId; }

    public String getContent() { return content; }

    public String getChannelId() { return channelId; }

    public String getResponse() { return response; }

    public void setResponse(String response) { this.response = response; }

    public int getState() { return state; }
}
