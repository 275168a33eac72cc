// Stand-in for the Crisp chat SDK's joined-session event (im.crisp.client.internal.network.events
// .inbound.SessionJoinedEvent), which is not served.
package im.crisp.client.internal.network.events.inbound;

public final class SessionJoinedEvent {

    /**
     * The joined session's state.
     */
    public static final class a_2 {

        private final boolean feedbackClosed;

        a_2(boolean feedbackClosed) {
            this.feedbackClosed = feedbackClosed;
        }

        /**
         * True when no feedback is asked of the user.
         */
        public boolean m() {
            return feedbackClosed;
        }
    }

    private final String sessionId;

    private final a_2 state;

    /**
     * A new session asks no feedback.
     */
    public SessionJoinedEvent(String sessionId) {
        this.sessionId = sessionId;
        this.state = new a_2(true);
    }

    public String getSessionId() {
        return sessionId;
    }

    public a_2 q() {
        return state;
    }
}
