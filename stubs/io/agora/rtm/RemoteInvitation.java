// Stand-in for Agora RTM 1.x: an invitation this client received, tied to the caller's invitation it answers.
package io.agora.rtm;

public class RemoteInvitation {
    private final String callerId;
    private final String content;
    private final String channelId;
    private String response;
    int state = 1;
    final LocalInvitation local;
    final RtmCallManager caller, callee;

    RemoteInvitation(String callerId, LocalInvitation local, RtmCallManager caller, RtmCallManager callee) {
        this.callerId = callerId;
        this.content = local.getContent();
        this.channelId = local.getChannelId();
        this.local = local;
        this.caller = caller;
        this.callee = callee;
    }

    public String getCallerId() { return callerId; }

    public String getContent() { return content; }

    public String getChannelId() { return channelId; }

    public String getResponse() { return response; }

    public void setResponse(String response) { this.response = response; }

    public int getState() { return state; }
}
