/*
 * Stand-in for the application server that hosts the Greeter EJB and for its naming service: the
 * initial context factory named in stubs/jndi.properties. It serves only java:comp/env/GreeterEJB.
 */
package appserver;

import greeting.Greeter;
import greeting.GreeterHome;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Hashtable;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

public class GreeterServer implements InitialContextFactory {

  /** The Greeter EJB's home: each Greeter answers from the server's clock. */
  public static final GreeterHome HOME = () -> new Greeter() {
    public String getGreeting() {
      int hour = LocalTime.now().getHour();
      return hour < 12 ? "Good morning" : hour < 18 ? "Good afternoon" : "Good evening";
    }

    public String getTime() {
      return LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
    }
  };

  @Override
  public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException {
    return new InitialContext(true) {
      @Override
      public Object lookup(String name) throws NamingException {
        if (name.equals("java:comp/env/GreeterEJB")) {
          return HOME;
        }
        throw new NameNotFoundException(name);
      }
    };
  }
}
