import com.sun.rave.ejbwrapper.GreeterClient;

/** Does what a page that uses the bean does: reads the greeting and the time. */
public class GreeterExample {
  public static void main(String[] args) throws Exception {
    GreeterClient client = new GreeterClient();
    System.out.println("Greeting: " + client.getGreeting());
    System.out.println("Time: " + client.getTime());
  }
}
