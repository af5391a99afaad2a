package greeting;

import java.rmi.Remote;
import java.rmi.RemoteException;

/** The Greeter EJB's remote interface. */
public interface Greeter extends Remote {
  String getGreeting() throws RemoteException;
  String getTime() throws RemoteException;
}
