/*
 * Describes GreeterClient to a JavaBeans builder tool through a bean descriptor carrying a
 * "trayComponent" attribute, two read-only properties bound to its getters, and an icon image. The
 * descriptors are built on first request and cached in fields, so repeated calls return the same
 * objects.
 */
package com.sun.rave.ejbwrapper;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class GreeterClientBeanInfo extends SimpleBeanInfo {
  
  /**
   * The Class object is loaded once into the static greeterClientClass and reused by later
   * instances. A missing class surfaces as NoClassDefFoundError while the instance is constructed.
   */
  private Class beanClass = greeterClientClass == null ? (greeterClientClass = loadClass("com.sun.rave.ejbwrapper.GreeterClient")) : greeterClientClass;
  private String iconFileName = "session_bean.png";
  private BeanDescriptor beanDescriptor = null;
  private PropertyDescriptor propDescriptors[] = null;
  
  
  @Override
  public BeanDescriptor getBeanDescriptor() {
    if (beanDescriptor == null) {
      beanDescriptor = new BeanDescriptor(beanClass);
      beanDescriptor.setValue("trayComponent", Boolean.TRUE);
    }
    return beanDescriptor;
  }
  
  @Override
  public PropertyDescriptor [] getPropertyDescriptors() {
    
    try {
      if (propDescriptors == null) {
        // The null write-method names make Greeting and Time read-only. If an
        // IntrospectionException is thrown, propDescriptors stays null and null is returned.
        propDescriptors = new PropertyDescriptor[] {
          new PropertyDescriptor("Greeting", beanClass, "getGreeting", null),
          new PropertyDescriptor("Time", beanClass, "getTime", null)
        };
      }
      return propDescriptors;
    } catch (IntrospectionException e) {
    }
    return propDescriptors;
    
  }
  
  @Override
  public Image  getIcon(int iconType) {
    // The same image is returned for every iconType. loadImage resolves the file name as a
    // resource relative to this class.
    return loadImage(iconFileName);
  }
  
  /** Loads a class by name, reporting a missing class as NoClassDefFoundError.
   * @param className java.lang.String
   * @return java.lang.Class
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  static Class greeterClientClass;
}
