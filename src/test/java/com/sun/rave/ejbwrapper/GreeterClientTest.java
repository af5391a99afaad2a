package com.sun.rave.ejbwrapper;

import static org.junit.Assert.*;

import appserver.GreeterServer;
import java.time.Duration;
import java.time.LocalTime;
import javax.naming.NamingException;
import org.junit.After;
import org.junit.Test;

public class GreeterClientTest {
  private final GreeterClient client = new GreeterClient();

  @After
  public void restore() {
    System.clearProperty("java.naming.factory.initial");
  }

  private void breakNaming() {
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
    restore();
    assertNotNull(client.getGreeting());
  }

  @Test
  public void looksUpOnlyOnce() throws Exception {
    client.create();
    breakNaming();
    assertNotNull(client.getTime());
  }
}
