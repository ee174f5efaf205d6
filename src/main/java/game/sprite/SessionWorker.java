/*
 * Connects a GameSession to a server on its own thread and reports the result to the session's
 * listener. It stores the connection and its streams on the session, then starts a pump thread and
 * a packet reader thread. It records the connect time, sends one initial channel message and
 * notifies the listener. Any exception on that path leads to a half-second pause and a reconnect
 * request, unless the session was closed meanwhile or has no listener.
 */
package game.sprite;

import main.Calls;
import support.calls.CoreCalls;
import support.calls.ListenerCalls;
import support.calls.ReaderCalls;
import support.calls.ThreadCalls;

final class SessionWorker implements Runnable
{
    final GameSession owner;
    
    private int serverPort;
    
    private final String host;
  
    SessionWorker(GameSession owner,String host,int serverPort)
    {
        this.owner=owner;
        this.host=host;
        this.serverPort=serverPort;
    }
    
    private static EventPump taskOf(GameSession owner)
    {
        return GameSession.task(owner);
    }
    
    private static ServerConnection connectionOf(GameSession owner)
    {
        return GameSession.connection(owner);
    }
    
    private static GameSession ownerOf(SessionWorker worker)
    {
        return worker.owner;
    }
  
    @Override
    public final void run()
    {
        // The static closed flag is cleared first because the catch block reads it to decide
        // whether to reconnect.
        GameSession.closed=false;
        Thread stopThread=new Thread(new TaskWrapper(this));
        ThreadCalls.start(stopThread);
        this.owner.connecting=true;
        owner.enabled=true;
        try
        {
            ServerConnection serverConnection=new ServerConnection(this.host,this.serverPort);
            // The connection must be stored before connectionOf reads it on the next two lines.
            GameSession.setConnection(owner,serverConnection);
            GameSession.setOutput(owner,connectionOf(owner).getOutput());
            owner.input=connectionOf(owner).getInput();
            // The thread is stored on the session before it is started, and the same holds for the
            // reader thread.
            owner.pumpThread=new Thread(taskOf(owner));
            ThreadCalls.start(CoreCalls.taskThread(owner));
            owner.readerThread=new Thread(new PacketReader(owner));
            ThreadCalls.start(ReaderCalls.readerThread(owner));
            owner.connectTime=CoreCalls.currentTime();
            GameSession.send(owner,new Channel((byte)229));
            owner.connecting=false;
            SessionListener listener=ListenerCalls.listener(owner);
            boolean active=CoreCalls.isActive(owner);
            listener.onConnected(active);
        }
        catch(Exception ex)
        {
            try {
                // An interrupted pause is ignored, so the reconnect check below still runs.
                ThreadCalls.sleep(500L);
            } catch (InterruptedException e) {
            
            }    
            // Reconnect after a short pause unless the session was closed
            if(!GameSession.closed && ListenerCalls.listener(ownerOf(this))!=null)
                Calls.reconnect(ownerOf(this));
        }
        
    }

}
