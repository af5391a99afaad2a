/*
 * Checks GreeterClient against the stub naming service in appserver: live answers, retry after a
 * failed lookup, reuse of a created home, design-time placeholders with no lookup, and the
 * BeanInfo a design tool reads.
 */
package com.sun.rave.ejbwrapper;

import static org.junit.Assert.*;

import appserver.GreeterServer;
import java.beans.BeanInfo;
import java.beans.Beans;
import java.beans.Introspector;
import java.time.Duration;
import java.time.LocalTime;
import java.util.Arrays;
import java.util.stream.Collectors;
import javax.naming.NamingException;
import org.junit.After;
import org.junit.Test;

public class GreeterClientTest {
  private final GreeterClient client = new GreeterClient();

  @After
  public void restore() {
    // Runs after each test, so a broken factory or design-time flag never leaks into the next one.
    System.clearProperty("java.naming.factory.initial");
    Beans.setDesignTime(false);
  }

  private void breakNaming() {
    // An unloadable factory class makes any new JNDI lookup throw a NamingException.
    System.setProperty("java.naming.factory.initial", "no.such.Factory");
  }

  @Test
  public void handsOnTheGreeterAnswers() throws Exception {
    assertEquals(GreeterServer.HOME.create().getGreeting(), client.getGreeting());
    Duration off = Duration.between(LocalTime.parse(client.getTime()), LocalTime.now());
    assertTrue(off.abs().getSeconds() < 5);
  }

  @Test
  public void retriesAFailedLookup() throws Exception {
    breakNaming();
    assertThrows(NamingException.class, client::getGreeting);
    // Mends naming mid-test; the call below passes only if the failed lookup was not cached.
    restore();
    assertNotNull(client.getGreeting());
  }

  @Test
  public void looksUpOnlyOnce() throws Exception {
    client.create();
    breakNaming();
    // Naming is broken by now, so this passes only if create kept the home it looked up.
    assertNotNull(client.getTime());
  }

  @Test
  public void designTimeLooksNothingUp() throws Exception {
    Beans.setDesignTime(true);
    breakNaming();
    client.create();
    assertEquals("ABC", client.getGreeting());
    assertEquals("ABC", client.getTime());
  }

  @Test
  public void describesTheBeanToADesignTool() throws Exception {
    BeanInfo info = Introspector.getBeanInfo(GreeterClient.class);
    assertEquals(Boolean.TRUE, info.getBeanDescriptor().getValue("trayComponent"));
    // Relies on the four ICON_ constants being consecutive ints.
    for (int kind = BeanInfo.ICON_COLOR_16x16; kind <= BeanInfo.ICON_MONO_32x32; kind++) {
      assertNotNull(info.getIcon(kind));
    }
    assertEquals("Greeting getGreeting null, Time getTime null",
        Arrays.stream(info.getPropertyDescriptors())
            .map(p -> p.getName() + " " + p.getReadMethod().getName() + " " + p.getWriteMethod())
            .collect(Collectors.joining(", ")));
  }
}
