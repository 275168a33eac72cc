package app.vpn;

public final class TilePlugin implements oe.c_2, se.n_2 {
    public se.p_2 channel;

    @Override 
    public void onAttachedToEngine(oe.b_2 binding) {
        se.p_2 channel=new se.p_2(binding.c, "com.welvato.client/tile");
        this.channel = channel;
        // This plugin is the channel's method-call handler until detach.
        channel.b(this);
    }

    @Override 
    public void onDetachedFromEngine(oe.b_2 binding) {
        se.p_2 roleChannel = this.channel;
        // A detach without a prior attach ends in og.j.h with "channel" and then a throw, rather
        // than returning quietly.
        if(roleChannel == null){
            og.j.h("channel");
            throw null;
        }
        roleChannel.b(null);
    }

    @Override
    public void onMethodCall(se.m_2 call, se.o_2 result) {
        // no tile methods are handled
    }
}
