package greeting;

import java.rmi.Remote;
import java.rmi.RemoteException;
import javax.ejb.CreateException;

/** The Greeter EJB's home interface. */
public interface GreeterHome extends Remote {
  Greeter create() throws RemoteException, CreateException;
}
