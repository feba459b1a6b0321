/*
 * Client-side RMI stub that sends each of its 25 public methods from DomainManagement,
 * javax.management.j2ee.Management and EJBObject to a remote object through the RemoteRef
 * inherited from RemoteStub. The static initializer fills a table of 25 operation signatures. If
 * RemoteRef offers the reflective invoke(Remote, Method, Object[], long), it sets useNewInvoke and
 * resolves one Method object per operation. Each public method then takes one of two paths. The
 * reflective path hands a Method, the boxed arguments and a fixed long key to ref.invoke. The
 * fallback path opens a RemoteCall by operation index, writes the arguments, reads the result and
 * calls ref.done. Both paths share one exception mapping: declared and runtime exceptions pass
 * through, and other checked exceptions are wrapped in UnexpectedException.
 */
package org.objectweb.jonas_gen.org.objectweb.jonas.mejb;

import java.io.IOException;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;

import org.objectweb.jonas.mejb.DomainManagement;

/**
 * Apart from the ref inherited from RemoteStub, all state is static: the operation table, the
 * call-mode flag and the Method objects are shared by every instance of this stub.
 */
@SuppressWarnings("all")
public final class JOnASDomainMEJB197063117Remote_Stub extends RemoteStub implements DomainManagement, Remote, EJBObject {
  /**
   * Stubs are serialized to travel between JVMs, and the serialization runtime compares this value
   * on reading, so changing it makes stubs serialized with the old value fail to deserialize with
   * InvalidClassException.
   */
  private static final long serialVersionUID = 2L;

  /**
   * Passed to ref.newCall on every fallback-path call as one fixed key for the whole interface,
   * whereas the long literals on the reflective path are passed per method.
   */
  private static final long interfaceHash = 32386092L;

  /**
   * Set once during class initialization and read by every method to choose the call path; it
   * stays false unless the lookup of RemoteRef.invoke(Remote, Method, Object[], long) succeeds.
   */
  private static boolean useNewInvoke;

  /**
   * Signature table for the fallback path, ordered by method name and then by parameter list. Each
   * method passes its own hard-coded index into ref.newCall, so an entry's position and the index
   * used in the matching method must always agree.
   */
  private static final Operation[] operations = new Operation[25];

  static {
    // Overloads get separate slots. For example, 0 is the getAttribute with a leading String and 1
    // is getAttribute(ObjectName, String), and the two getAttribute methods below pass exactly
    // these indexes to newCall.
    operations[0] = new Operation("java.lang.Object getAttribute(java.lang.String, javax.management.ObjectName, java.lang.String");
    operations[1] = new Operation("java.lang.Object getAttribute(javax.management.ObjectName, java.lang.String");
    operations[2] = new Operation("javax.management.AttributeList getAttributes(java.lang.String, javax.management.ObjectName, java.lang.String[]");
    operations[3] = new Operation("javax.management.AttributeList getAttributes(javax.management.ObjectName, java.lang.String[]");
    operations[4] = new Operation("java.lang.String getDefaultDomain(");
    operations[5] = new Operation("javax.ejb.EJBHome getEJBHome(");
    operations[6] = new Operation("javax.ejb.Handle getHandle(");
    operations[7] = new Operation("javax.management.j2ee.ListenerRegistration getListenerRegistry(");
    operations[8] = new Operation("java.lang.Integer getMBeanCount(");
    operations[9] = new Operation("java.lang.Integer getMBeanCount(java.lang.String");
    operations[10] = new Operation("javax.management.MBeanInfo getMBeanInfo(java.lang.String, javax.management.ObjectName");
    operations[11] = new Operation("javax.management.MBeanInfo getMBeanInfo(javax.management.ObjectName");
    operations[12] = new Operation("java.lang.Object getPrimaryKey(");
    operations[13] = new Operation("java.lang.Object invoke(java.lang.String, javax.management.ObjectName, java.lang.String, java.lang.Object[], java.lang.String[]");
    operations[14] = new Operation("java.lang.Object invoke(javax.management.ObjectName, java.lang.String, java.lang.Object[], java.lang.String[]");
    operations[15] = new Operation("boolean isIdentical(javax.ejb.EJBObject");
    operations[16] = new Operation("boolean isRegistered(java.lang.String, javax.management.ObjectName");
    operations[17] = new Operation("boolean isRegistered(javax.management.ObjectName");
    operations[18] = new Operation("java.util.Set queryNames(java.lang.String, javax.management.ObjectName, javax.management.QueryExp");
    operations[19] = new Operation("java.util.Set queryNames(javax.management.ObjectName, javax.management.QueryExp");
    operations[20] = new Operation("void remove(");
    operations[21] = new Operation("void setAttribute(java.lang.String, javax.management.ObjectName, javax.management.Attribute");
    operations[22] = new Operation("void setAttribute(javax.management.ObjectName, javax.management.Attribute");
    operations[23] = new Operation("javax.management.AttributeList setAttributes(java.lang.String, javax.management.ObjectName, javax.management.AttributeList");
    operations[24] = new Operation("javax.management.AttributeList setAttributes(javax.management.ObjectName, javax.management.AttributeList");
    // The flag becomes true as soon as the four-argument RemoteRef.invoke is found, before any of
    // the Method lookups that follow have run.
    try {
      // Use the method-based RemoteRef.invoke when the runtime provides it
      Class remoteRefClass = lookupClass("java.rmi.server.RemoteRef");
      // The parameter types of the reflective RemoteRef.invoke, in order: the calling stub, the
      // Method being called, the argument array and a long key.
      Class paramTypes[] = new Class[4];
      paramTypes[0] = lookupClass("java.rmi.Remote");
      paramTypes[1] = lookupClass("java.lang.reflect.Method");
      // "[Ljava.lang.Object;" is the JVM binary name that Class.forName accepts for Object[], and
      // the same form names String[] in the lookups below.
      paramTypes[2] = lookupClass("[Ljava.lang.Object;");
      // A primitive type cannot be loaded through Class.forName, so the class literal long.class
      // is used for the key parameter.
      paramTypes[3] = long.class;
      // Only whether this method exists matters, so the returned Method is discarded; a
      // NoSuchMethodException here skips every lookup below and goes straight to the handler.
      remoteRefClass.getMethod("invoke",paramTypes);
      useNewInvoke = true;
      // String-first overloads are resolved on DomainManagement, ObjectName-first forms on
      // javax.management.j2ee.Management, and lifecycle methods on EJBObject. The Method later
      // handed to ref.invoke therefore carries that declaring interface.
      getAttributeMethod0 = lookupClass("org.objectweb.jonas.mejb.DomainManagement").getMethod("getAttribute",new Class[] {lookupClass("java.lang.String"), lookupClass("javax.management.ObjectName"), lookupClass("java.lang.String")});
      getAttributeMethod1 = lookupClass("javax.management.j2ee.Management").getMethod("getAttribute",new Class[] {lookupClass("javax.management.ObjectName"), lookupClass("java.lang.String")});
      getAttributesMethod2 = lookupClass("org.objectweb.jonas.mejb.DomainManagement").getMethod("getAttributes",new Class[] {lookupClass("java.lang.String"), lookupClass("javax.management.ObjectName"), lookupClass("[Ljava.lang.String;")});
      getAttributesMethod3 = lookupClass("javax.management.j2ee.Management").getMethod("getAttributes",new Class[] {lookupClass("javax.management.ObjectName"), lookupClass("[Ljava.lang.String;")});
      // An empty Class array selects the no-argument form of the method.
      getDefaultDomainMethod4 = lookupClass("javax.management.j2ee.Management").getMethod("getDefaultDomain",new Class[] {});
      getEJBHomeMethod5 = lookupClass("javax.ejb.EJBObject").getMethod("getEJBHome",new Class[] {});
      getHandleMethod6 = lookupClass("javax.ejb.EJBObject").getMethod("getHandle",new Class[] {});
      getListenerRegistryMethod7 = lookupClass("javax.management.j2ee.Management").getMethod("getListenerRegistry",new Class[] {});
      // The empty array picks the no-argument getMBeanCount declared on Management, while the next
      // line resolves the String overload on DomainManagement; these two map to operation indexes
      // 8 and 9.
      getMBeanCountMethod8 = lookupClass("javax.management.j2ee.Management").getMethod("getMBeanCount",new Class[] {});
      getMBeanCountMethod9 = lookupClass("org.objectweb.jonas.mejb.DomainManagement").getMethod("getMBeanCount",new Class[] {lookupClass("java.lang.String")});
      getMBeanInfoMethod10 = lookupClass("org.objectweb.jonas.mejb.DomainManagement").getMethod("getMBeanInfo",new Class[] {lookupClass("java.lang.String"), lookupClass("javax.management.ObjectName")});
      getMBeanInfoMethod11 = lookupClass("javax.management.j2ee.Management").getMethod("getMBeanInfo",new Class[] {lookupClass("javax.management.ObjectName")});
      getPrimaryKeyMethod12 = lookupClass("javax.ejb.EJBObject").getMethod("getPrimaryKey",new Class[] {});
      // The Object[] and String[] parameters are matched by their array binary names, so both must
      // be spelled exactly as the JVM names them for getMethod to find this overload.
      invokeMethod13 = lookupClass("org.objectweb.jonas.mejb.DomainManagement").getMethod("invoke",new Class[] {lookupClass("java.lang.String"), lookupClass("javax.management.ObjectName"), lookupClass("java.lang.String"), lookupClass("[Ljava.lang.Object;"), lookupClass("[Ljava.lang.String;")});
      invokeMethod14 = lookupClass("javax.management.j2ee.Management").getMethod("invoke",new Class[] {lookupClass("javax.management.ObjectName"), lookupClass("java.lang.String"), lookupClass("[Ljava.lang.Object;"), lookupClass("[Ljava.lang.String;")});
      isIdenticalMethod15 = lookupClass("javax.ejb.EJBObject").getMethod("isIdentical",new Class[] {lookupClass("javax.ejb.EJBObject")});
      isRegisteredMethod16 = lookupClass("org.objectweb.jonas.mejb.DomainManagement").getMethod("isRegistered",new Class[] {lookupClass("java.lang.String"), lookupClass("javax.management.ObjectName")});
      isRegisteredMethod17 = lookupClass("javax.management.j2ee.Management").getMethod("isRegistered",new Class[] {lookupClass("javax.management.ObjectName")});
      queryNamesMethod18 = lookupClass("org.objectweb.jonas.mejb.DomainManagement").getMethod("queryNames",new Class[] {lookupClass("java.lang.String"), lookupClass("javax.management.ObjectName"), lookupClass("javax.management.QueryExp")});
      queryNamesMethod19 = lookupClass("javax.management.j2ee.Management").getMethod("queryNames",new Class[] {lookupClass("javax.management.ObjectName"), lookupClass("javax.management.QueryExp")});
      removeMethod20 = lookupClass("javax.ejb.EJBObject").getMethod("remove",new Class[] {});
      setAttributeMethod21 = lookupClass("org.objectweb.jonas.mejb.DomainManagement").getMethod("setAttribute",new Class[] {lookupClass("java.lang.String"), lookupClass("javax.management.ObjectName"), lookupClass("javax.management.Attribute")});
      setAttributeMethod22 = lookupClass("javax.management.j2ee.Management").getMethod("setAttribute",new Class[] {lookupClass("javax.management.ObjectName"), lookupClass("javax.management.Attribute")});
      setAttributesMethod23 = lookupClass("org.objectweb.jonas.mejb.DomainManagement").getMethod("setAttributes",new Class[] {lookupClass("java.lang.String"), lookupClass("javax.management.ObjectName"), lookupClass("javax.management.AttributeList")});
      setAttributesMethod24 = lookupClass("javax.management.j2ee.Management").getMethod("setAttributes",new Class[] {lookupClass("javax.management.ObjectName"), lookupClass("javax.management.AttributeList")});
    }
    catch(NoSuchMethodException e) {
      // Any NoSuchMethodException lands here, whether it comes from RemoteRef or from one of the
      // interface lookups. The fallback path needs only operations and interfaceHash, never the
      // Method fields.
      useNewInvoke = false;
    }
  }

  /**
   * These fields are declared after the static block but have no initializers, so the values
   * assigned above remain. Static initializers run in text order, so writing "= null" here would
   * erase them. They stay null when the fallback path is chosen.
   */
  private static java.lang.reflect.Method getAttributeMethod0;

  private static java.lang.reflect.Method getAttributeMethod1;

  private static java.lang.reflect.Method getAttributesMethod2;

  private static java.lang.reflect.Method getAttributesMethod3;

  private static java.lang.reflect.Method getDefaultDomainMethod4;

  /**
   * Resolved on EJBObject and used only by getEJBHome's reflective path.
   */
  private static java.lang.reflect.Method getEJBHomeMethod5;

  private static java.lang.reflect.Method getHandleMethod6;

  private static java.lang.reflect.Method getListenerRegistryMethod7;

  private static java.lang.reflect.Method getMBeanCountMethod8;

  private static java.lang.reflect.Method getMBeanCountMethod9;

  /**
   * The String-first getMBeanInfo, resolved on DomainManagement and paired with operation index
   * 10.
   */
  private static java.lang.reflect.Method getMBeanInfoMethod10;

  private static java.lang.reflect.Method getMBeanInfoMethod11;

  private static java.lang.reflect.Method getPrimaryKeyMethod12;

  /**
   * The five-argument invoke from DomainManagement, not to be confused with RemoteRef.invoke,
   * which is the method that carries it across.
   */
  private static java.lang.reflect.Method invokeMethod13;

  private static java.lang.reflect.Method invokeMethod14;

  private static java.lang.reflect.Method isIdenticalMethod15;

  private static java.lang.reflect.Method isRegisteredMethod16;

  private static java.lang.reflect.Method isRegisteredMethod17;

  private static java.lang.reflect.Method queryNamesMethod18;

  private static java.lang.reflect.Method queryNamesMethod19;

  /**
   * Resolved on EJBObject for the void remove; its reflective call returns a value that remove
   * ignores.
   */
  private static java.lang.reflect.Method removeMethod20;

  private static java.lang.reflect.Method setAttributeMethod21;

  private static java.lang.reflect.Method setAttributeMethod22;

  private static java.lang.reflect.Method setAttributesMethod23;

  private static java.lang.reflect.Method setAttributesMethod24;

  /**
   * Leaves the inherited ref unset. Every remote method below dereferences ref, so a stub made
   * this way must receive its ref by other means, such as RemoteObject deserialization, before any
   * call.
   */
  public JOnASDomainMEJB197063117Remote_Stub()  {
    super();
  }

  /**
   * Binds the stub to the given RemoteRef, which carries out each call made through either path.
   */
  public JOnASDomainMEJB197063117Remote_Stub(RemoteRef ref)  {
    super(ref);
  }

  /**
   * Three-argument getAttribute from DomainManagement, using getAttributeMethod0 on the reflective
   * path and operation index 0 on the fallback path. The result is returned as a plain Object with
   * no cast.
   */
  public Object getAttribute(java.lang.String $param_String_1,javax.management.ObjectName $param_ObjectName_2,java.lang.String $param_String_3) throws javax.management.MBeanException, javax.management.AttributeNotFoundException, javax.management.InstanceNotFoundException, javax.management.ReflectionException, java.rmi.RemoteException {
    try {
      // On the reflective path the arguments go in declaration order in a fresh array. Each method
      // has its own long literal paired with its own Method, and the two must not be swapped
      // between methods.
      if(useNewInvoke) {
        return ref.invoke(this,getAttributeMethod0,new Object[] {$param_String_1, $param_ObjectName_2, $param_String_3},2048473133808265799L);
      }
      // On the fallback path, index 0 selects this method's signature in operations, and
      // interfaceHash accompanies it.
      RemoteCall call = ref.newCall(this,operations,0,interfaceHash);
      try {
        // Arguments are written in parameter order, and the receiving side reads them in the same
        // order, so reordering these writes would misassign every argument.
        ObjectOutput out = call.getOutputStream();
        out.writeObject($param_String_1);
        out.writeObject($param_ObjectName_2);
        out.writeObject($param_String_3);
      }
      catch (IOException e) {
        // Only failures while writing arguments become MarshalException. It is a RemoteException,
        // so the outer catch passes it on unchanged.
        throw new MarshalException("error marshalling arguments",e);
      }
      // Sends the call and waits for the reply. An exception thrown by the remote method is
      // rethrown from here and handled by the outer catch blocks.
      ref.invoke(call);
      try {
        // Because the return type is Object, no cast is needed, and a ClassNotFoundException from
        // readObject is caught with IOException and reported as UnmarshalException.
        java.lang.Object $result = call.getInputStream().readObject();
        // done releases the call only after the result has been fully read, and it is skipped when
        // reading fails.
        ref.done(call);
        return $result;
      }
      catch (IOException|ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return",e);
      }
    }
    catch (java.rmi.RemoteException|javax.management.MBeanException|javax.management.AttributeNotFoundException|javax.management.InstanceNotFoundException|javax.management.ReflectionException|RuntimeException e) {
      // RemoteException, the declared JMX exceptions and any unchecked exception reach the caller
      // unchanged. This catch must stay ahead of catch(Exception), or the code would not compile.
      throw e;
    }
    catch(Exception e) {
      // Any other checked exception, such as one the remote side threw that this method does not
      // declare, is wrapped in UnexpectedException. That is a RemoteException, so the throws
      // clause still holds.
      throw new java.rmi.UnexpectedException("undeclared checked exception",e);
    }
  }

  /**
   * Two-argument getAttribute from Management, using index 1 and getAttributeMethod1, with the
   * same flow and exception set as the three-argument version.
   */
  public Object getAttribute(javax.management.ObjectName $param_ObjectName_1,java.lang.String $param_String_2) throws javax.management.MBeanException, javax.management.AttributeNotFoundException, javax.management.InstanceNotFoundException, javax.management.ReflectionException, java.rmi.RemoteException {
    try {
      if(useNewInvoke) {
        return ref.invoke(this,getAttributeMethod1,new Object[] {$param_ObjectName_1, $param_String_2},-4328545079311516219L);
      }
      RemoteCall call = ref.newCall(this,operations,1,interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject($param_ObjectName_1);
        out.writeObject($param_String_2);
      }
      catch (IOException e) {
        throw new MarshalException("error marshalling arguments",e);
      }
      ref.invoke(call);
      try {
        java.lang.Object $result = call.getInputStream().readObject();
        ref.done(call);
        return $result;
      }
      catch (IOException|ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return",e);
      }
    }
    catch (java.rmi.RemoteException|javax.management.MBeanException|javax.management.AttributeNotFoundException|javax.management.InstanceNotFoundException|javax.management.ReflectionException|RuntimeException e) {
      throw e;
    }
    catch(Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception",e);
    }
  }

  /**
   * The String-first getAttributes, at index 2. The reflective result is cast to AttributeList, so
   * a reply of another type raises ClassCastException, which passes through as a RuntimeException.
   */
  public javax.management.AttributeList getAttributes(java.lang.String $param_String_1,javax.management.ObjectName $param_ObjectName_2,java.lang.String[] $param_arrayOf_String_3) throws javax.management.InstanceNotFoundException, javax.management.ReflectionException, java.rmi.RemoteException {
    try {
      if(useNewInvoke) {
        return (javax.management.AttributeList) ref.invoke(this,getAttributesMethod2,new Object[] {$param_String_1, $param_ObjectName_2, $param_arrayOf_String_3},-7023632687559534261L);
      }
      RemoteCall call = ref.newCall(this,operations,2,interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject($param_String_1);
        out.writeObject($param_ObjectName_2);
        out.writeObject($param_arrayOf_String_3);
      }
      catch (IOException e) {
        throw new MarshalException("error marshalling arguments",e);
      }
      ref.invoke(call);
      try {
        // Unlike the Object-returning methods, only IOException is caught here. A
        // ClassNotFoundException from readObject falls to the outer catch(Exception) and surfaces
        // as UnexpectedException instead of UnmarshalException.
        javax.management.AttributeList $result = (javax.management.AttributeList)call.getInputStream().readObject();
        ref.done(call);
        return $result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return",e);
      }
    }
    catch (java.rmi.RemoteException|javax.management.InstanceNotFoundException|javax.management.ReflectionException|RuntimeException e) {
      throw e;
    }
    catch(Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception",e);
    }
  }

  /**
   * Index 3. The String[] is written as a single object, so a null array is sent as null and an
   * empty array as an empty array.
   */
  public javax.management.AttributeList getAttributes(javax.management.ObjectName $param_ObjectName_1,java.lang.String[] $param_arrayOf_String_2) throws javax.management.InstanceNotFoundException, javax.management.ReflectionException, java.rmi.RemoteException {
    try {
      if(useNewInvoke) {
        return (javax.management.AttributeList) ref.invoke(this,getAttributesMethod3,new Object[] {$param_ObjectName_1, $param_arrayOf_String_2},-1339030121734381123L);
      }
      RemoteCall call = ref.newCall(this,operations,3,interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject($param_ObjectName_1);
        out.writeObject($param_arrayOf_String_2);
      }
      catch (IOException e) {
        throw new MarshalException("error marshalling arguments",e);
      }
      ref.invoke(call);
      try {
        javax.management.AttributeList $result = (javax.management.AttributeList)call.getInputStream().readObject();
        ref.done(call);
        return $result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return",e);
      }
    }
    catch (java.rmi.RemoteException|javax.management.InstanceNotFoundException|javax.management.ReflectionException|RuntimeException e) {
      throw e;
    }
    catch(Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception",e);
    }
  }

  /**
   * Takes no arguments: the reflective path passes null instead of an empty array, and the
   * fallback path opens the output stream but writes nothing to it.
   */
  public java.lang.String getDefaultDomain() throws java.rmi.RemoteException {
    try {
      if(useNewInvoke) {
        return (java.lang.String) ref.invoke(this,getDefaultDomainMethod4,null,-8353033044113668180L);
      }
      RemoteCall call = ref.newCall(this,operations,4,interfaceHash);
      try {
        // Fetching the stream stays inside the marshalling try, so an IOException from it still
        // maps to MarshalException.
        ObjectOutput out = call.getOutputStream();
      }
      catch (IOException e) {
        throw new MarshalException("error marshalling arguments",e);
      }
      ref.invoke(call);
      try {
        java.lang.String $result = (java.lang.String)call.getInputStream().readObject();
        ref.done(call);
        return $result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return",e);
      }
    }
    catch (java.rmi.RemoteException|RuntimeException e) {
      throw e;
    }
    catch(Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception",e);
    }
  }

  /**
   * EJBObject lifecycle call at index 5. It declares only RemoteException, so every other checked
   * exception from the remote side becomes UnexpectedException.
   */
  public EJBHome getEJBHome() throws java.rmi.RemoteException {
    try {
      if(useNewInvoke) {
        return (EJBHome) ref.invoke(this,getEJBHomeMethod5,null,3163754803894080547L);
      }
      RemoteCall call = ref.newCall(this,operations,5,interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
      }
      catch (IOException e) {
        throw new MarshalException("error marshalling arguments",e);
      }
      ref.invoke(call);
      try {
        javax.ejb.EJBHome $result = (javax.ejb.EJBHome)call.getInputStream().readObject();
        ref.done(call);
        return $result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return",e);
      }
    }
    catch (java.rmi.RemoteException|RuntimeException e) {
      throw e;
    }
    catch(Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception",e);
    }
  }

  /**
   * Index 6. The Handle comes back deserialized through readObject, and a reply that is not a
   * Handle fails the cast with ClassCastException.
   */
  public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
    try {
      if(useNewInvoke) {
        return (javax.ejb.Handle) ref.invoke(this,getHandleMethod6,null,-1299374689989208114L);
      }
      RemoteCall call = ref.newCall(this,operations,6,interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
      }
      catch (IOException e) {
        throw new MarshalException("error marshalling arguments",e);
      }
      ref.invoke(call);
      try {
        javax.ejb.Handle $result = (javax.ejb.Handle)call.getInputStream().readObject();
        ref.done(call);
        return $result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return",e);
      }
    }
    catch (java.rmi.RemoteException|RuntimeException e) {
      throw e;
    }
    catch(Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception",e);
    }
  }

  /**
   * Management method at index 7. The returned ListenerRegistration is whatever object the remote
   * side serialized, cast on both paths.
   */
  public javax.management.j2ee.ListenerRegistration getListenerRegistry() throws java.rmi.RemoteException {
    try {
      if(useNewInvoke) {
        return (javax.management.j2ee.ListenerRegistration) ref.invoke(this,getListenerRegistryMethod7,null,572271295350883363L);
      }
      RemoteCall call = ref.newCall(this,operations,7,interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
      }
      catch (IOException e) {
        throw new MarshalException("error marshalling arguments",e);
      }
      ref.invoke(call);
      try {
        javax.management.j2ee.ListenerRegistration $result = (javax.management.j2ee.ListenerRegistration)call.getInputStream().readObject();
        ref.done(call);
        return $result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return",e);
      }
    }
    catch (java.rmi.RemoteException|RuntimeException e) {
      throw e;
    }
    catch(Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception",e);
    }
  }

  /**
   * No-argument getMBeanCount at index 8. It declares only RemoteException, so any JMX exception
   * raised remotely reaches the caller wrapped in UnexpectedException.
   */
  public java.lang.Integer getMBeanCount() throws java.rmi.RemoteException {
    try {
      if(useNewInvoke) {
        return (java.lang.Integer) ref.invoke(this,getMBeanCountMethod8,null,3242680704292914065L);
      }
      RemoteCall call = ref.newCall(this,operations,8,interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
      }
      catch (IOException e) {
        throw new MarshalException("error marshalling arguments",e);
      }
      ref.invoke(call);
      try {
        java.lang.Integer $result = (java.lang.Integer)call.getInputStream().readObject();
        ref.done(call);
        return $result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return",e);
      }
    }
    catch (java.rmi.RemoteException|RuntimeException e) {
      throw e;
    }
    catch(Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception",e);
    }
  }

  /**
   * This DomainManagement overload at index 9, unlike the no-argument form, declares
   * MBeanException, AttributeNotFoundException, InstanceNotFoundException and ReflectionException,
   * and all four pass through the first catch unchanged.
   */
  public java.lang.Integer getMBeanCount(java.lang.String $param_String_1) throws javax.management.MBeanException, javax.management.AttributeNotFoundException, javax.management.InstanceNotFoundException, javax.management.ReflectionException, java.rmi.RemoteException {
    try {
      if(useNewInvoke) {
        return (java.lang.Integer) ref.invoke(this,getMBeanCountMethod9,new Object[] {$param_String_1},-8639591939308275555L);
      }
      RemoteCall call = ref.newCall(this,operations,9,interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject($param_String_1);
      }
      catch (IOException e) {
        throw new MarshalException("error marshalling arguments",e);
      }
      ref.invoke(call);
      try {
        java.lang.Integer $result = (java.lang.Integer)call.getInputStream().readObject();
        ref.done(call);
        return $result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return",e);
      }
    }
    catch (java.rmi.RemoteException|javax.management.MBeanException|javax.management.AttributeNotFoundException|javax.management.InstanceNotFoundException|javax.management.ReflectionException|RuntimeException e) {
      throw e;
    }
    catch(Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception",e);
    }
  }

  /**
   * String-first getMBeanInfo at index 10. IntrospectionException is among the exceptions passed
   * through as-is.
   */
  public javax.management.MBeanInfo getMBeanInfo(java.lang.String $param_String_1,javax.management.ObjectName $param_ObjectName_2) throws javax.management.IntrospectionException, javax.management.InstanceNotFoundException, javax.management.ReflectionException, java.rmi.RemoteException {
    try {
      if(useNewInvoke) {
        return (javax.management.MBeanInfo) ref.invoke(this,getMBeanInfoMethod10,new Object[] {$param_String_1, $param_ObjectName_2},3683725516273886106L);
      }
      RemoteCall call = ref.newCall(this,operations,10,interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject($param_String_1);
        out.writeObject($param_ObjectName_2);
      }
      catch (IOException e) {
        throw new MarshalException("error marshalling arguments",e);
      }
      ref.invoke(call);
      try {
        javax.management.MBeanInfo $result = (javax.management.MBeanInfo)call.getInputStream().readObject();
        ref.done(call);
        return $result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return",e);
      }
    }
    catch (java.rmi.RemoteException|javax.management.IntrospectionException|javax.management.InstanceNotFoundException|javax.management.ReflectionException|RuntimeException e) {
      throw e;
    }
    catch(Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception",e);
    }
  }

  /**
   * ObjectName-only getMBeanInfo at index 11, with the same exception set and AttributeList-style
   * cast handling as the overload above.
   */
  public javax.management.MBeanInfo getMBeanInfo(javax.management.ObjectName $param_ObjectName_1) throws javax.management.IntrospectionException, javax.management.InstanceNotFoundException, javax.management.ReflectionException, java.rmi.RemoteException {
    try {
      if(useNewInvoke) {
        return (javax.management.MBeanInfo) ref.invoke(this,getMBeanInfoMethod11,new Object[] {$param_ObjectName_1},9086993577903682056L);
      }
      RemoteCall call = ref.newCall(this,operations,11,interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject($param_ObjectName_1);
      }
      catch (IOException e) {
        throw new MarshalException("error marshalling arguments",e);
      }
      ref.invoke(call);
      try {
        javax.management.MBeanInfo $result = (javax.management.MBeanInfo)call.getInputStream().readObject();
        ref.done(call);
        return $result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return",e);
      }
    }
    catch (java.rmi.RemoteException|javax.management.IntrospectionException|javax.management.InstanceNotFoundException|javax.management.ReflectionException|RuntimeException e) {
      throw e;
    }
    catch(Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception",e);
    }
  }

  /**
   * Index 12. Like getAttribute, it returns an Object without a cast, so a ClassNotFoundException
   * while reading is reported as UnmarshalException.
   */
  public Object getPrimaryKey() throws java.rmi.RemoteException {
    try {
      if(useNewInvoke) {
        return ref.invoke(this,getPrimaryKeyMethod12,null,4840115071604865751L);
      }
      RemoteCall call = ref.newCall(this,operations,12,interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
      }
      catch (IOException e) {
        throw new MarshalException("error marshalling arguments",e);
      }
      ref.invoke(call);
      try {
        java.lang.Object $result = call.getInputStream().readObject();
        ref.done(call);
        return $result;
      }
      catch (IOException|ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return",e);
      }
    }
    catch (java.rmi.RemoteException|RuntimeException e) {
      throw e;
    }
    catch(Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception",e);
    }
  }

  /**
   * Five-argument invoke at index 13. The Object[] parameters and String[] signature are each
   * written as one object, so every element must be serializable; otherwise writeObject throws an
   * IOException that becomes MarshalException.
   */
  public Object invoke(java.lang.String $param_String_1,javax.management.ObjectName $param_ObjectName_2,java.lang.String $param_String_3,java.lang.Object[] $param_arrayOf_Object_4,java.lang.String[] $param_arrayOf_String_5) throws javax.management.MBeanException, javax.management.InstanceNotFoundException, javax.management.ReflectionException, java.rmi.RemoteException {
    try {
      if(useNewInvoke) {
        return ref.invoke(this,invokeMethod13,new Object[] {$param_String_1, $param_ObjectName_2, $param_String_3, $param_arrayOf_Object_4, $param_arrayOf_String_5},7746156695256086849L);
      }
      RemoteCall call = ref.newCall(this,operations,13,interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject($param_String_1);
        out.writeObject($param_ObjectName_2);
        out.writeObject($param_String_3);
        out.writeObject($param_arrayOf_Object_4);
        out.writeObject($param_arrayOf_String_5);
      }
      catch (IOException e) {
        throw new MarshalException("error marshalling arguments",e);
      }
      ref.invoke(call);
      try {
        java.lang.Object $result = call.getInputStream().readObject();
        ref.done(call);
        return $result;
      }
      catch (IOException|ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return",e);
      }
    }
    catch (java.rmi.RemoteException|javax.management.MBeanException|javax.management.InstanceNotFoundException|javax.management.ReflectionException|RuntimeException e) {
      throw e;
    }
    catch(Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception",e);
    }
  }

  /**
   * Four-argument invoke from Management at index 14. Its throws clause lists the exceptions in a
   * different order but the same set passes through.
   */
  public Object invoke(javax.management.ObjectName $param_ObjectName_1,java.lang.String $param_String_2,java.lang.Object[] $param_arrayOf_Object_3,java.lang.String[] $param_arrayOf_String_4) throws javax.management.InstanceNotFoundException, javax.management.MBeanException, javax.management.ReflectionException, java.rmi.RemoteException {
    try {
      if(useNewInvoke) {
        return ref.invoke(this,invokeMethod14,new Object[] {$param_ObjectName_1, $param_String_2, $param_arrayOf_Object_3, $param_arrayOf_String_4},4929733317032488605L);
      }
      RemoteCall call = ref.newCall(this,operations,14,interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject($param_ObjectName_1);
        out.writeObject($param_String_2);
        out.writeObject($param_arrayOf_Object_3);
        out.writeObject($param_arrayOf_String_4);
      }
      catch (IOException e) {
        throw new MarshalException("error marshalling arguments",e);
      }
      ref.invoke(call);
      try {
        java.lang.Object $result = call.getInputStream().readObject();
        ref.done(call);
        return $result;
      }
      catch (IOException|ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return",e);
      }
    }
    catch (java.rmi.RemoteException|javax.management.InstanceNotFoundException|javax.management.MBeanException|javax.management.ReflectionException|RuntimeException e) {
      throw e;
    }
    catch(Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception",e);
    }
  }

  /**
   * Returns a primitive boolean. The reflective path casts the reply to Boolean and unboxes it, so
   * a null reply throws NullPointerException, which passes through as a RuntimeException.
   */
  public boolean isIdentical(javax.ejb.EJBObject $param_EJBObject_1) throws java.rmi.RemoteException {
    try {
      if(useNewInvoke) {
        return (java.lang.Boolean) ref.invoke(this,isIdenticalMethod15,new Object[] {$param_EJBObject_1},-5909123752501984271L);
      }
      RemoteCall call = ref.newCall(this,operations,15,interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject($param_EJBObject_1);
      }
      catch (IOException e) {
        throw new MarshalException("error marshalling arguments",e);
      }
      ref.invoke(call);
      try {
        // The fallback path reads the result with readBoolean, because a boolean return is read
        // back as a primitive and not as an object.
        boolean $result = call.getInputStream().readBoolean();
        ref.done(call);
        return $result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return",e);
      }
    }
    catch (java.rmi.RemoteException|RuntimeException e) {
      throw e;
    }
    catch(Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception",e);
    }
  }

  /**
   * String-first isRegistered at index 16. It declares only RemoteException and returns a boolean
   * through the same unboxing and readBoolean handling as isIdentical.
   */
  public boolean isRegistered(java.lang.String $param_String_1,javax.management.ObjectName $param_ObjectName_2) throws java.rmi.RemoteException {
    try {
      if(useNewInvoke) {
        return (java.lang.Boolean) ref.invoke(this,isRegisteredMethod16,new Object[] {$param_String_1, $param_ObjectName_2},-2118926058538122488L);
      }
      RemoteCall call = ref.newCall(this,operations,16,interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject($param_String_1);
        out.writeObject($param_ObjectName_2);
      }
      catch (IOException e) {
        throw new MarshalException("error marshalling arguments",e);
      }
      ref.invoke(call);
      try {
        boolean $result = call.getInputStream().readBoolean();
        ref.done(call);
        return $result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return",e);
      }
    }
    catch (java.rmi.RemoteException|RuntimeException e) {
      throw e;
    }
    catch(Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception",e);
    }
  }

  /**
   * Index 17, the ObjectName-only form. A null ObjectName is written as null and sent as is.
   */
  public boolean isRegistered(javax.management.ObjectName $param_ObjectName_1) throws java.rmi.RemoteException {
    try {
      if(useNewInvoke) {
        return (java.lang.Boolean) ref.invoke(this,isRegisteredMethod17,new Object[] {$param_ObjectName_1},7945132848729715466L);
      }
      RemoteCall call = ref.newCall(this,operations,17,interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject($param_ObjectName_1);
      }
      catch (IOException e) {
        throw new MarshalException("error marshalling arguments",e);
      }
      ref.invoke(call);
      try {
        boolean $result = call.getInputStream().readBoolean();
        ref.done(call);
        return $result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return",e);
      }
    }
    catch (java.rmi.RemoteException|RuntimeException e) {
      throw e;
    }
    catch(Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception",e);
    }
  }

  /**
   * String-first queryNames at index 18. The raw Set cast checks only that the reply is a Set, not
   * what its elements are.
   */
  public java.util.Set queryNames(java.lang.String $param_String_1,javax.management.ObjectName $param_ObjectName_2,javax.management.QueryExp $param_QueryExp_3) throws java.rmi.RemoteException {
    try {
      if(useNewInvoke) {
        return (java.util.Set) ref.invoke(this,queryNamesMethod18,new Object[] {$param_String_1, $param_ObjectName_2, $param_QueryExp_3},-5729782148459105888L);
      }
      RemoteCall call = ref.newCall(this,operations,18,interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject($param_String_1);
        out.writeObject($param_ObjectName_2);
        out.writeObject($param_QueryExp_3);
      }
      catch (IOException e) {
        throw new MarshalException("error marshalling arguments",e);
      }
      ref.invoke(call);
      try {
        java.util.Set $result = (java.util.Set)call.getInputStream().readObject();
        ref.done(call);
        return $result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return",e);
      }
    }
    catch (java.rmi.RemoteException|RuntimeException e) {
      throw e;
    }
    catch(Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception",e);
    }
  }

  /**
   * Index 19. Either the ObjectName or the QueryExp may be null as far as this stub is concerned,
   * since writeObject sends null values.
   */
  public java.util.Set queryNames(javax.management.ObjectName $param_ObjectName_1,javax.management.QueryExp $param_QueryExp_2) throws java.rmi.RemoteException {
    try {
      if(useNewInvoke) {
        return (java.util.Set) ref.invoke(this,queryNamesMethod19,new Object[] {$param_ObjectName_1, $param_QueryExp_2},985189993453941395L);
      }
      RemoteCall call = ref.newCall(this,operations,19,interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject($param_ObjectName_1);
        out.writeObject($param_QueryExp_2);
      }
      catch (IOException e) {
        throw new MarshalException("error marshalling arguments",e);
      }
      ref.invoke(call);
      try {
        java.util.Set $result = (java.util.Set)call.getInputStream().readObject();
        ref.done(call);
        return $result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return",e);
      }
    }
    catch (java.rmi.RemoteException|RuntimeException e) {
      throw e;
    }
    catch(Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception",e);
    }
  }

  /**
   * Void method at index 20. The reflective path ignores ref.invoke's return value and exits,
   * while the fallback path reads nothing and only calls done. A RemoveException from the remote
   * side passes through unchanged.
   */
  public void remove() throws java.rmi.RemoteException,javax.ejb.RemoveException {
    try {
      if(useNewInvoke) {
        ref.invoke(this,removeMethod20,null,-5013858639939630501L);
        return;
      }
      RemoteCall call = ref.newCall(this,operations,20,interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
      }
      catch (IOException e) {
        throw new MarshalException("error marshalling arguments",e);
      }
      ref.invoke(call);
      try {
        // done declares RemoteException, a subclass of IOException, so a failure while releasing
        // the call is wrapped here as UnmarshalException.
        ref.done(call);
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return",e);
      }
    }
    catch (java.rmi.RemoteException|javax.ejb.RemoveException|RuntimeException e) {
      throw e;
    }
    catch(Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception",e);
    }
  }

  /**
   * Void setAttribute at index 21. Besides the getAttribute exceptions, it passes
   * InvalidAttributeValueException through unchanged.
   */
  public void setAttribute(java.lang.String $param_String_1,javax.management.ObjectName $param_ObjectName_2,javax.management.Attribute $param_Attribute_3) throws javax.management.MBeanException, javax.management.AttributeNotFoundException, javax.management.InstanceNotFoundException, javax.management.InvalidAttributeValueException, javax.management.ReflectionException, java.rmi.RemoteException {
    try {
      if(useNewInvoke) {
        ref.invoke(this,setAttributeMethod21,new Object[] {$param_String_1, $param_ObjectName_2, $param_Attribute_3},8522337164123451393L);
        return;
      }
      RemoteCall call = ref.newCall(this,operations,21,interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject($param_String_1);
        out.writeObject($param_ObjectName_2);
        out.writeObject($param_Attribute_3);
      }
      catch (IOException e) {
        throw new MarshalException("error marshalling arguments",e);
      }
      ref.invoke(call);
      try {
        ref.done(call);
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return",e);
      }
    }
    catch (java.rmi.RemoteException|javax.management.MBeanException|javax.management.AttributeNotFoundException|javax.management.InstanceNotFoundException|javax.management.InvalidAttributeValueException|javax.management.ReflectionException|RuntimeException e) {
      throw e;
    }
    catch(Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception",e);
    }
  }

  /**
   * Index 22. It follows the same void flow as above, with no result read before done.
   */
  public void setAttribute(javax.management.ObjectName $param_ObjectName_1,javax.management.Attribute $param_Attribute_2) throws javax.management.InstanceNotFoundException, javax.management.AttributeNotFoundException, javax.management.InvalidAttributeValueException, javax.management.MBeanException, javax.management.ReflectionException, java.rmi.RemoteException {
    try {
      if(useNewInvoke) {
        ref.invoke(this,setAttributeMethod22,new Object[] {$param_ObjectName_1, $param_Attribute_2},1136233045049201314L);
        return;
      }
      RemoteCall call = ref.newCall(this,operations,22,interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject($param_ObjectName_1);
        out.writeObject($param_Attribute_2);
      }
      catch (IOException e) {
        throw new MarshalException("error marshalling arguments",e);
      }
      ref.invoke(call);
      try {
        ref.done(call);
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return",e);
      }
    }
    catch (java.rmi.RemoteException|javax.management.InstanceNotFoundException|javax.management.AttributeNotFoundException|javax.management.InvalidAttributeValueException|javax.management.MBeanException|javax.management.ReflectionException|RuntimeException e) {
      throw e;
    }
    catch(Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception",e);
    }
  }

  /**
   * String-first setAttributes at index 23. It returns the AttributeList sent back by the remote
   * side, cast on both paths.
   */
  public javax.management.AttributeList setAttributes(java.lang.String $param_String_1,javax.management.ObjectName $param_ObjectName_2,javax.management.AttributeList $param_AttributeList_3) throws javax.management.InstanceNotFoundException, javax.management.ReflectionException, java.rmi.RemoteException {
    try {
      if(useNewInvoke) {
        return (javax.management.AttributeList) ref.invoke(this,setAttributesMethod23,new Object[] {$param_String_1, $param_ObjectName_2, $param_AttributeList_3},4737957298426361801L);
      }
      RemoteCall call = ref.newCall(this,operations,23,interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject($param_String_1);
        out.writeObject($param_ObjectName_2);
        out.writeObject($param_AttributeList_3);
      }
      catch (IOException e) {
        throw new MarshalException("error marshalling arguments",e);
      }
      ref.invoke(call);
      try {
        javax.management.AttributeList $result = (javax.management.AttributeList)call.getInputStream().readObject();
        ref.done(call);
        return $result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return",e);
      }
    }
    catch (java.rmi.RemoteException|javax.management.InstanceNotFoundException|javax.management.ReflectionException|RuntimeException e) {
      throw e;
    }
    catch(Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception",e);
    }
  }

  /**
   * Index 24, the last slot in operations. The flow is identical to the String-first overload
   * apart from its arguments.
   */
  public javax.management.AttributeList setAttributes(javax.management.ObjectName $param_ObjectName_1,javax.management.AttributeList $param_AttributeList_2) throws javax.management.InstanceNotFoundException, javax.management.ReflectionException, java.rmi.RemoteException {
    try {
      if(useNewInvoke) {
        return (javax.management.AttributeList) ref.invoke(this,setAttributesMethod24,new Object[] {$param_ObjectName_1, $param_AttributeList_2},4016793913958708484L);
      }
      RemoteCall call = ref.newCall(this,operations,24,interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject($param_ObjectName_1);
        out.writeObject($param_AttributeList_2);
      }
      catch (IOException e) {
        throw new MarshalException("error marshalling arguments",e);
      }
      ref.invoke(call);
      try {
        javax.management.AttributeList $result = (javax.management.AttributeList)call.getInputStream().readObject();
        ref.done(call);
        return $result;
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return",e);
      }
    }
    catch (java.rmi.RemoteException|javax.management.InstanceNotFoundException|javax.management.ReflectionException|RuntimeException e) {
      throw e;
    }
    catch(Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception",e);
    }
  }

  /**
   * Turns a missing class into NoClassDefFoundError. Being an Error, it is not caught by the
   * NoSuchMethodException handler and aborts class initialization, and later attempts to use this
   * class also fail with NoClassDefFoundError.
   */
  static private Class lookupClass(String clazzName) {
    try {
      // Class.forName with one argument uses the loader that defined this stub, so every named
      // class must be visible to that loader.
      return Class.forName(clazzName);
    }
    catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
