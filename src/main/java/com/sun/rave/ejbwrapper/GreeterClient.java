/*
 * Wraps a remote session bean for a visual builder. create() looks up the home interface in JNDI
 * under java:comp/env/GreeterEJB, narrows it and creates one Greeter reference, which is then
 * cached behind the initialized flag. getGreeting and getTime call create() themselves, so callers
 * need no set-up order. At design time no lookup happens, and both getters return a fixed
 * placeholder string.
 */
package com.sun.rave.ejbwrapper;

import greeting.Greeter;
import greeting.GreeterHome;

import java.beans.Beans;

import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class GreeterClient {
  
  private Greeter greeter;
  private GreeterHome greeterhome;
  private boolean initialized = false;
    
 
  public void create() throws NamingException, java.rmi.RemoteException, 
              javax.ejb.CreateException {
    
    if (Beans.isDesignTime()) {
      return;
    }
        
    // The lookup runs once per instance. If the lookup or create() throws, initialized stays false
    // and the next call tries again.
    if (! initialized) {
      
      java.lang.Object objref = (new javax.naming.InitialContext())
        .lookup("java:comp/env/GreeterEJB");
      // narrow, not a plain cast, converts the looked-up remote reference to the home type.
      greeterhome = (GreeterHome) PortableRemoteObject.narrow(objref, GreeterHome.class);
      
      greeter = greeterhome.create();
      
      // The flag is set only after greeter is assigned, so the getters never reach a null greeter
      // through a completed create().
      initialized = true;
      
    }
    
  }
  
  
  public java.lang.String getGreeting() throws java.rmi.RemoteException,
              NamingException, 
              javax.ejb.CreateException {
    
    if (Beans.isDesignTime()) {
      return "ABC";
    }
    
    create();
    return greeter.getGreeting();
  }
  
  
  public java.lang.String getTime() throws java.rmi.RemoteException,
              NamingException, 
              javax.ejb.CreateException {
    
    if (Beans.isDesignTime()) {
      return "ABC";
    }
    
    create();
    return greeter.getTime();
  }

}
