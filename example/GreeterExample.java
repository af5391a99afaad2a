/*
 * Acts first as a design tool, then as a page: with design time on it reads GreeterClient's
 * BeanInfo and each property through its getter, then calls the getters for real.
 */
import com.sun.rave.ejbwrapper.GreeterClient;
import java.beans.BeanInfo;
import java.beans.Beans;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;

/** Plays a design tool's part, then reads the greeting and time as a page does. */
public class GreeterExample {
  public static void main(String[] args) throws Exception {
    GreeterClient client = new GreeterClient();
    Beans.setDesignTime(true);
    BeanInfo info = Introspector.getBeanInfo(GreeterClient.class);
    System.out.println("Tray component: " + info.getBeanDescriptor().getValue("trayComponent"));
    System.out.println("Icon loaded: " + (info.getIcon(BeanInfo.ICON_COLOR_16x16) != null));
    for (PropertyDescriptor property : info.getPropertyDescriptors()) {
      System.out.println(property.getName() + " = " + property.getReadMethod().invoke(client));
    }
    // Cleared before the real calls, since at design time the client is expected to answer without
    // looking anything up.
    Beans.setDesignTime(false);
    System.out.println("Greeting: " + client.getGreeting());
    System.out.println("Time: " + client.getTime());
  }
}
