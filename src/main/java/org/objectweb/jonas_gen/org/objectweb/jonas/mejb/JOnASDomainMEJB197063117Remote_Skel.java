/*
 * Receives remote calls for a management bean interface and runs each one on the target object by
 * looking up the method it names. dispatch first turns the caller's operation number or method
 * hash into an index from 0 to 24. Its switch then reads that method's arguments from the call's
 * input stream in declared order, releases the input stream, calls the method on the target, and
 * writes any return value to the result stream. The operations table lists the 25 signatures in
 * the same order as the switch cases, and getOperations hands out a copy of that table. The class
 * keeps no instance state, so every call works only on its own RemoteCall and arguments.
 */
package org.objectweb.jonas_gen.org.objectweb.jonas.mejb;

/**
 * Final and without instance fields, so the only state shared between calls is the two static
 * constants below, neither of which dispatch changes.
 */
public final class JOnASDomainMEJB197063117Remote_Skel
    implements java.rmi.server.Skeleton
{
    /**
     * Used only when the caller sends a non-negative operation number: the hash it sends must then
     * equal this value or dispatch throws SkeletonMismatchException before reading anything, so
     * the caller's stub and this class must agree on it.
     */
    private static final long interfaceHash = 32386092L;
    
    /**
     * Position i in this array describes the operation that dispatch runs in case i, for example
     * index 13 is the five-argument invoke and index 20 is remove; reordering entries without also
     * reordering the switch cases and the hash branches would make the two disagree.
     */
    private static final java.rmi.server.Operation[] operations = {
        new java.rmi.server.Operation("java.lang.Object getAttribute(java.lang.String, javax.management.ObjectName, java.lang.String"),
        new java.rmi.server.Operation("java.lang.Object getAttribute(javax.management.ObjectName, java.lang.String"),
        new java.rmi.server.Operation("javax.management.AttributeList getAttributes(java.lang.String, javax.management.ObjectName, java.lang.String[]"),
        new java.rmi.server.Operation("javax.management.AttributeList getAttributes(javax.management.ObjectName, java.lang.String[]"),
        new java.rmi.server.Operation("java.lang.String getDefaultDomain("),
        new java.rmi.server.Operation("javax.ejb.EJBHome getEJBHome("),
        new java.rmi.server.Operation("javax.ejb.Handle getHandle("),
        new java.rmi.server.Operation("javax.management.j2ee.ListenerRegistration getListenerRegistry("),
        new java.rmi.server.Operation("java.lang.Integer getMBeanCount("),
        new java.rmi.server.Operation("java.lang.Integer getMBeanCount(java.lang.String"),
        new java.rmi.server.Operation("javax.management.MBeanInfo getMBeanInfo(java.lang.String, javax.management.ObjectName"),
        new java.rmi.server.Operation("javax.management.MBeanInfo getMBeanInfo(javax.management.ObjectName"),
        new java.rmi.server.Operation("java.lang.Object getPrimaryKey("),
        new java.rmi.server.Operation("java.lang.Object invoke(java.lang.String, javax.management.ObjectName, java.lang.String, java.lang.Object[], java.lang.String[]"),
        new java.rmi.server.Operation("java.lang.Object invoke(javax.management.ObjectName, java.lang.String, java.lang.Object[], java.lang.String[]"),
        new java.rmi.server.Operation("boolean isIdentical(javax.ejb.EJBObject"),
        new java.rmi.server.Operation("boolean isRegistered(java.lang.String, javax.management.ObjectName"),
        new java.rmi.server.Operation("boolean isRegistered(javax.management.ObjectName"),
        new java.rmi.server.Operation("java.util.Set queryNames(java.lang.String, javax.management.ObjectName, javax.management.QueryExp"),
        new java.rmi.server.Operation("java.util.Set queryNames(javax.management.ObjectName, javax.management.QueryExp"),
        new java.rmi.server.Operation("void remove("),
        new java.rmi.server.Operation("void setAttribute(java.lang.String, javax.management.ObjectName, javax.management.Attribute"),
        new java.rmi.server.Operation("void setAttribute(javax.management.ObjectName, javax.management.Attribute"),
        new java.rmi.server.Operation("javax.management.AttributeList setAttributes(java.lang.String, javax.management.ObjectName, javax.management.AttributeList"),
        new java.rmi.server.Operation("javax.management.AttributeList setAttributes(javax.management.ObjectName, javax.management.AttributeList")
    };
    
    /**
     * Returns a copy so a caller that overwrites slots in the returned array cannot change the
     * shared static table; the copy is shallow, so the Operation objects themselves are the same
     * instances as in the table.
     */
    public java.rmi.server.Operation[] getOperations() {
        return operations.clone();
    }
    
    /**
     * obj is the target that receives the call, theCall carries the argument and result streams,
     * and opnum with hash identify the method; any exception thrown by the target method is not
     * caught here and leaves this method unchanged.
     */
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall theCall, int opnum, long hash)
        throws java.lang.Exception
    {
        // A negative opnum means the hash alone names the method and is mapped to an index below;
        // a non-negative opnum is used as the index directly, but only after the hash is checked
        // against interfaceHash. For example, opnum -1 with hash 572271295350883363 resolves to
        // index 7, getListenerRegistry.
        if (opnum < 0) {
            if (hash == 2048473133808265799L) {
                // Each branch maps one method hash to exactly one index, and the indexes follow
                // the order of the operations table, so the same method is reached whether the
                // caller sends its hash or its number.
                opnum = 0;
            } else if (hash == -4328545079311516219L) {
                opnum = 1;
            } else if (hash == -7023632687559534261L) {
                opnum = 2;
            } else if (hash == -1339030121734381123L) {
                opnum = 3;
            } else if (hash == -8353033044113668180L) {
                opnum = 4;
            } else if (hash == 3163754803894080547L) {
                opnum = 5;
            } else if (hash == -1299374689989208114L) {
                opnum = 6;
            } else if (hash == 572271295350883363L) {
                opnum = 7;
            } else if (hash == 3242680704292914065L) {
                opnum = 8;
            } else if (hash == -8639591939308275555L) {
                opnum = 9;
            } else if (hash == 3683725516273886106L) {
                opnum = 10;
            } else if (hash == 9086993577903682056L) {
                opnum = 11;
            } else if (hash == 4840115071604865751L) {
                opnum = 12;
            } else if (hash == 7746156695256086849L) {
                opnum = 13;
            } else if (hash == 4929733317032488605L) {
                opnum = 14;
            } else if (hash == -5909123752501984271L) {
                opnum = 15;
            } else if (hash == -2118926058538122488L) {
                opnum = 16;
            } else if (hash == 7945132848729715466L) {
                opnum = 17;
            } else if (hash == -5729782148459105888L) {
                opnum = 18;
            } else if (hash == 985189993453941395L) {
                opnum = 19;
            } else if (hash == -5013858639939630501L) {
                opnum = 20;
            } else if (hash == 8522337164123451393L) {
                opnum = 21;
            } else if (hash == 1136233045049201314L) {
                opnum = 22;
            } else if (hash == 4737957298426361801L) {
                opnum = 23;
            } else if (hash == 4016793913958708484L) {
                // This is the last known hash; a hash matched by no branch falls to the throw
                // below, so a caller asking for a method this class does not list gets
                // SkeletonMismatchException before any argument is read.
                opnum = 24;
            }
            else throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
        } else if (hash != interfaceHash)
            throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
        
        // The cast happens before any stream is touched; if obj does not implement the remote
        // interface, the ClassCastException leaves dispatch as it is and is not wrapped.
        org.objectweb.jonas_gen.org.objectweb.jonas.mejb.JOnASDomainMEJB197063117Remote server = (org.objectweb.jonas_gen.org.objectweb.jonas.mejb.JOnASDomainMEJB197063117Remote)obj;
        // Every case follows the same steps: read arguments in declared order, release the input
        // stream, call the target, then request the result stream and write any result. Opnum here
        // is always a resolved index, because the negative path above either assigns 0 to 24 or
        // throws.
        switch (opnum) {
        // Three arguments are read here: the leading String, then the ObjectName, then the
        // attribute name String, matching table entry 0.
        case 0:
        {
            // getAttribute(java.lang.String, javax.management.ObjectName, java.lang.String)
            java.lang.String $_arg1;
            // Arguments are declared outside the try so they stay in scope for the call after the
            // stream is released.
            javax.management.ObjectName $_arg2;
            java.lang.String $_arg3;
            // Reading and releasing sit in one try so that any failure to decode arguments still
            // releases the stream through the finally block.
            try {
                // The stream must be obtained before any readObject; each read then consumes the
                // next argument in the order the caller wrote them.
                java.io.ObjectInput in = theCall.getInputStream();
                // Each cast checks the decoded object's type, so a String sent where an ObjectName
                // is expected fails here rather than inside the target method.
                $_arg1 = (java.lang.String)in.readObject();
                $_arg2 = (javax.management.ObjectName)in.readObject();
                $_arg3 = (java.lang.String)in.readObject();
            } catch (java.io.IOException|ClassNotFoundException|ClassCastException e) {
                // I/O errors, unknown classes and wrong argument types all become
                // UnmarshalException, so the caller can tell that the arguments could not be
                // decoded and that the target method never ran.
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
                // Runs on success and on failure alike; releasing before the target runs lets the
                // transport stop reading arguments while the method executes.
                theCall.releaseInputStream();
            }
            // The target runs only after every argument is read; an exception it throws skips the
            // result stream entirely and leaves dispatch as it is.
            java.lang.Object $_result = server.getAttribute($_arg1, $_arg2, $_arg3);
            try {
                // Passing true marks a normal return; this point is reached only if the target
                // returned without throwing.
                java.io.ObjectOutput out = theCall.getResultStream(true);
                // The result is written as an object, so the caller must read exactly one object
                // back.
                out.writeObject($_result);
            } catch (java.io.IOException e) {
                // Raised after the target already ran, so any effect of the method has happened
                // even though the caller receives an error.
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            // Without break, control would fall into case 1 and try to read a second set of
            // arguments from a stream that is already released.
            break;
        }
        // Two-argument form without the leading String; the ObjectName is read first, then the
        // attribute name.
        case 1:
        {
            // getAttribute(javax.management.ObjectName, java.lang.String)
            javax.management.ObjectName $_arg1;
            java.lang.String $_arg2;
            try {
                java.io.ObjectInput in = theCall.getInputStream();
                $_arg1 = (javax.management.ObjectName)in.readObject();
                // A missing second argument makes this read throw an IOException, which becomes
                // UnmarshalException below.
                $_arg2 = (java.lang.String)in.readObject();
            } catch (java.io.IOException|ClassNotFoundException|ClassCastException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            java.lang.Object $_result = server.getAttribute($_arg1, $_arg2);
            try {
                java.io.ObjectOutput out = theCall.getResultStream(true);
                out.writeObject($_result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }
        // The attribute names arrive as one String[] object, not as separate strings, so a single
        // read takes the whole array.
        case 2:
        {
            // getAttributes(java.lang.String, javax.management.ObjectName, java.lang.String[])
            java.lang.String $_arg1;
            javax.management.ObjectName $_arg2;
            java.lang.String[] $_arg3;
            try {
                java.io.ObjectInput in = theCall.getInputStream();
                $_arg1 = (java.lang.String)in.readObject();
                $_arg2 = (javax.management.ObjectName)in.readObject();
                // The cast needs an actual String[]; an Object[] holding strings would fail this
                // cast and produce UnmarshalException.
                $_arg3 = (java.lang.String[])in.readObject();
            } catch (java.io.IOException|ClassNotFoundException|ClassCastException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            javax.management.AttributeList $_result = server.getAttributes($_arg1, $_arg2, $_arg3);
            try {
                java.io.ObjectOutput out = theCall.getResultStream(true);
                out.writeObject($_result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }
        // Same as case 2 without the leading String: an ObjectName followed by a String[] of
        // attribute names.
        case 3:
        {
            // getAttributes(javax.management.ObjectName, java.lang.String[])
            javax.management.ObjectName $_arg1;
            java.lang.String[] $_arg2;
            try {
                java.io.ObjectInput in = theCall.getInputStream();
                $_arg1 = (javax.management.ObjectName)in.readObject();
                $_arg2 = (java.lang.String[])in.readObject();
            } catch (java.io.IOException|ClassNotFoundException|ClassCastException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            javax.management.AttributeList $_result = server.getAttributes($_arg1, $_arg2);
            try {
                java.io.ObjectOutput out = theCall.getResultStream(true);
                out.writeObject($_result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }
        // The method takes no arguments, yet the input stream is still obtained and released, so
        // this call follows the same sequence as the cases that do read arguments.
        case 4:
        {
            // getDefaultDomain()
            try {
                java.io.ObjectInput in = theCall.getInputStream();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            // The default domain String is written to the result stream as an object.
            java.lang.String $_result = server.getDefaultDomain();
            try {
                java.io.ObjectOutput out = theCall.getResultStream(true);
                out.writeObject($_result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }
        // Another method with no arguments; the stream is taken and released only so the call
        // keeps the same order of steps.
        case 5:
        {
            // getEJBHome()
            try {
                java.io.ObjectInput in = theCall.getInputStream();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            // The EJBHome result goes through writeObject like any other object result.
            javax.ejb.EJBHome $_result = server.getEJBHome();
            try {
                java.io.ObjectOutput out = theCall.getResultStream(true);
                out.writeObject($_result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }
        // No arguments; the Handle returned by the target is written as a single object.
        case 6:
        {
            // getHandle()
            try {
                java.io.ObjectInput in = theCall.getInputStream();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            javax.ejb.Handle $_result = server.getHandle();
            try {
                java.io.ObjectOutput out = theCall.getResultStream(true);
                out.writeObject($_result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }
        // No arguments; the ListenerRegistration returned by the target is written as a single
        // object.
        case 7:
        {
            // getListenerRegistry()
            try {
                java.io.ObjectInput in = theCall.getInputStream();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            javax.management.j2ee.ListenerRegistration $_result = server.getListenerRegistry();
            try {
                java.io.ObjectOutput out = theCall.getResultStream(true);
                out.writeObject($_result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }
        // Zero-argument overload of getMBeanCount, reached through index 8 rather than index 9.
        case 8:
        {
            // getMBeanCount()
            try {
                java.io.ObjectInput in = theCall.getInputStream();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            // The count is a boxed Integer, so it is written with writeObject, not writeInt, and
            // the caller must read an object.
            java.lang.Integer $_result = server.getMBeanCount();
            try {
                java.io.ObjectOutput out = theCall.getResultStream(true);
                out.writeObject($_result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }
        // One-argument overload: a single String is read before calling the target.
        case 9:
        {
            // getMBeanCount(java.lang.String)
            java.lang.String $_arg1;
            try {
                java.io.ObjectInput in = theCall.getInputStream();
                $_arg1 = (java.lang.String)in.readObject();
            } catch (java.io.IOException|ClassNotFoundException|ClassCastException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            // The result is an Integer object, written the same way as in case 8.
            java.lang.Integer $_result = server.getMBeanCount($_arg1);
            try {
                java.io.ObjectOutput out = theCall.getResultStream(true);
                out.writeObject($_result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }
        // Reads a String and then an ObjectName, in the same order as table entry 10.
        case 10:
        {
            // getMBeanInfo(java.lang.String, javax.management.ObjectName)
            java.lang.String $_arg1;
            javax.management.ObjectName $_arg2;
            try {
                java.io.ObjectInput in = theCall.getInputStream();
                $_arg1 = (java.lang.String)in.readObject();
                $_arg2 = (javax.management.ObjectName)in.readObject();
            } catch (java.io.IOException|ClassNotFoundException|ClassCastException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            javax.management.MBeanInfo $_result = server.getMBeanInfo($_arg1, $_arg2);
            try {
                java.io.ObjectOutput out = theCall.getResultStream(true);
                out.writeObject($_result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }
        // Single-argument form: only the ObjectName is read.
        case 11:
        {
            // getMBeanInfo(javax.management.ObjectName)
            javax.management.ObjectName $_arg1;
            try {
                java.io.ObjectInput in = theCall.getInputStream();
                $_arg1 = (javax.management.ObjectName)in.readObject();
            } catch (java.io.IOException|ClassNotFoundException|ClassCastException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            // The MBeanInfo from the target is written as one object.
            javax.management.MBeanInfo $_result = server.getMBeanInfo($_arg1);
            try {
                java.io.ObjectOutput out = theCall.getResultStream(true);
                out.writeObject($_result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }
        // No arguments; the Object primary key is written as returned by the target.
        case 12:
        {
            // getPrimaryKey()
            try {
                java.io.ObjectInput in = theCall.getInputStream();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            java.lang.Object $_result = server.getPrimaryKey();
            try {
                java.io.ObjectOutput out = theCall.getResultStream(true);
                out.writeObject($_result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }
        // Five arguments are read in order; the parameter values and their type names arrive as
        // two separate arrays, and this code does not compare their lengths.
        case 13:
        {
            // invoke(java.lang.String, javax.management.ObjectName, java.lang.String, java.lang.Object[], java.lang.String[])
            java.lang.String $_arg1;
            javax.management.ObjectName $_arg2;
            java.lang.String $_arg3;
            java.lang.Object[] $_arg4;
            java.lang.String[] $_arg5;
            try {
                java.io.ObjectInput in = theCall.getInputStream();
                $_arg1 = (java.lang.String)in.readObject();
                $_arg2 = (javax.management.ObjectName)in.readObject();
                $_arg3 = (java.lang.String)in.readObject();
                // Parameter values arrive as one Object[]; each element decodes with its own
                // class, so an element whose class cannot be found fails the whole call with
                // UnmarshalException.
                $_arg4 = (java.lang.Object[])in.readObject();
                $_arg5 = (java.lang.String[])in.readObject();
            } catch (java.io.IOException|ClassNotFoundException|ClassCastException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            // The Object result is written back with writeObject, whatever its runtime type.
            java.lang.Object $_result = server.invoke($_arg1, $_arg2, $_arg3, $_arg4, $_arg5);
            try {
                java.io.ObjectOutput out = theCall.getResultStream(true);
                out.writeObject($_result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }
        // Four-argument invoke without the leading String; the ObjectName is read first.
        case 14:
        {
            // invoke(javax.management.ObjectName, java.lang.String, java.lang.Object[], java.lang.String[])
            javax.management.ObjectName $_arg1;
            java.lang.String $_arg2;
            java.lang.Object[] $_arg3;
            java.lang.String[] $_arg4;
            try {
                java.io.ObjectInput in = theCall.getInputStream();
                $_arg1 = (javax.management.ObjectName)in.readObject();
                $_arg2 = (java.lang.String)in.readObject();
                $_arg3 = (java.lang.Object[])in.readObject();
                $_arg4 = (java.lang.String[])in.readObject();
            } catch (java.io.IOException|ClassNotFoundException|ClassCastException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            // Target exceptions pass out of dispatch unchanged, just as in the other cases.
            java.lang.Object $_result = server.invoke($_arg1, $_arg2, $_arg3, $_arg4);
            try {
                java.io.ObjectOutput out = theCall.getResultStream(true);
                out.writeObject($_result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }
        // Reads one EJBObject and compares it against the target.
        case 15:
        {
            // isIdentical(javax.ejb.EJBObject)
            javax.ejb.EJBObject $_arg1;
            try {
                java.io.ObjectInput in = theCall.getInputStream();
                // The decoded object must implement EJBObject or the cast fails and yields
                // UnmarshalException.
                $_arg1 = (javax.ejb.EJBObject)in.readObject();
            } catch (java.io.IOException|ClassNotFoundException|ClassCastException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            // The result is a primitive boolean, not an object.
            boolean $_result = server.isIdentical($_arg1);
            try {
                java.io.ObjectOutput out = theCall.getResultStream(true);
                // Written with writeBoolean, so the caller must read a primitive boolean and not
                // an object.
                out.writeBoolean($_result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }
        // Reads a String and then an ObjectName; the boolean answer is written as a primitive.
        case 16:
        {
            // isRegistered(java.lang.String, javax.management.ObjectName)
            java.lang.String $_arg1;
            javax.management.ObjectName $_arg2;
            try {
                java.io.ObjectInput in = theCall.getInputStream();
                $_arg1 = (java.lang.String)in.readObject();
                $_arg2 = (javax.management.ObjectName)in.readObject();
            } catch (java.io.IOException|ClassNotFoundException|ClassCastException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            boolean $_result = server.isRegistered($_arg1, $_arg2);
            try {
                java.io.ObjectOutput out = theCall.getResultStream(true);
                // Primitive boolean written directly, as in case 15.
                out.writeBoolean($_result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }
        // Single-argument isRegistered; only the ObjectName is read.
        case 17:
        {
            // isRegistered(javax.management.ObjectName)
            javax.management.ObjectName $_arg1;
            try {
                java.io.ObjectInput in = theCall.getInputStream();
                $_arg1 = (javax.management.ObjectName)in.readObject();
            } catch (java.io.IOException|ClassNotFoundException|ClassCastException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            boolean $_result = server.isRegistered($_arg1);
            try {
                java.io.ObjectOutput out = theCall.getResultStream(true);
                // Primitive boolean written directly, as in case 15.
                out.writeBoolean($_result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }
        // Reads a String, an ObjectName and a QueryExp; the QueryExp arrives as a serialized
        // object like the others.
        case 18:
        {
            // queryNames(java.lang.String, javax.management.ObjectName, javax.management.QueryExp)
            java.lang.String $_arg1;
            javax.management.ObjectName $_arg2;
            javax.management.QueryExp $_arg3;
            try {
                java.io.ObjectInput in = theCall.getInputStream();
                $_arg1 = (java.lang.String)in.readObject();
                $_arg2 = (javax.management.ObjectName)in.readObject();
                $_arg3 = (javax.management.QueryExp)in.readObject();
            } catch (java.io.IOException|ClassNotFoundException|ClassCastException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            // The Set of names is written as a single object.
            java.util.Set $_result = server.queryNames($_arg1, $_arg2, $_arg3);
            try {
                java.io.ObjectOutput out = theCall.getResultStream(true);
                out.writeObject($_result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }
        // Two-argument queryNames: the ObjectName pattern first, then the QueryExp.
        case 19:
        {
            // queryNames(javax.management.ObjectName, javax.management.QueryExp)
            javax.management.ObjectName $_arg1;
            javax.management.QueryExp $_arg2;
            try {
                java.io.ObjectInput in = theCall.getInputStream();
                $_arg1 = (javax.management.ObjectName)in.readObject();
                $_arg2 = (javax.management.QueryExp)in.readObject();
            } catch (java.io.IOException|ClassNotFoundException|ClassCastException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            // The Set of names is written as a single object.
            java.util.Set $_result = server.queryNames($_arg1, $_arg2);
            try {
                java.io.ObjectOutput out = theCall.getResultStream(true);
                out.writeObject($_result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }
        // No arguments and no return value; only the call on the target matters.
        case 20:
        {
            // remove()
            try {
                java.io.ObjectInput in = theCall.getInputStream();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            // If remove throws, its exception leaves dispatch and no normal return is signalled.
            server.remove();
            try {
                // The result stream is requested even though nothing is written, because that
                // request is what signals a normal return for a void method.
                java.io.ObjectOutput out = theCall.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }
        // Reads a String, an ObjectName and an Attribute; the method returns nothing.
        case 21:
        {
            // setAttribute(java.lang.String, javax.management.ObjectName, javax.management.Attribute)
            java.lang.String $_arg1;
            javax.management.ObjectName $_arg2;
            javax.management.Attribute $_arg3;
            try {
                java.io.ObjectInput in = theCall.getInputStream();
                $_arg1 = (java.lang.String)in.readObject();
                $_arg2 = (javax.management.ObjectName)in.readObject();
                $_arg3 = (javax.management.Attribute)in.readObject();
            } catch (java.io.IOException|ClassNotFoundException|ClassCastException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            // The attribute change happens here, before the result stream is requested, so a later
            // MarshalException does not undo it.
            server.setAttribute($_arg1, $_arg2, $_arg3);
            try {
                // Nothing is written; obtaining the stream with true signals a normal return for
                // this void method.
                java.io.ObjectOutput out = theCall.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }
        // Two-argument setAttribute: the ObjectName first, then the Attribute.
        case 22:
        {
            // setAttribute(javax.management.ObjectName, javax.management.Attribute)
            javax.management.ObjectName $_arg1;
            javax.management.Attribute $_arg2;
            try {
                java.io.ObjectInput in = theCall.getInputStream();
                $_arg1 = (javax.management.ObjectName)in.readObject();
                $_arg2 = (javax.management.Attribute)in.readObject();
            } catch (java.io.IOException|ClassNotFoundException|ClassCastException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            server.setAttribute($_arg1, $_arg2);
            try {
                // Nothing is written; obtaining the stream with true signals a normal return, as
                // in case 21.
                java.io.ObjectOutput out = theCall.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }
        // Reads a String, an ObjectName and an AttributeList; unlike setAttribute, this method
        // returns a list that is sent back.
        case 23:
        {
            // setAttributes(java.lang.String, javax.management.ObjectName, javax.management.AttributeList)
            java.lang.String $_arg1;
            javax.management.ObjectName $_arg2;
            javax.management.AttributeList $_arg3;
            try {
                java.io.ObjectInput in = theCall.getInputStream();
                $_arg1 = (java.lang.String)in.readObject();
                $_arg2 = (javax.management.ObjectName)in.readObject();
                $_arg3 = (javax.management.AttributeList)in.readObject();
            } catch (java.io.IOException|ClassNotFoundException|ClassCastException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            // The AttributeList returned by the target is written to the caller after the changes
            // have been applied.
            javax.management.AttributeList $_result = server.setAttributes($_arg1, $_arg2, $_arg3);
            try {
                java.io.ObjectOutput out = theCall.getResultStream(true);
                out.writeObject($_result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }
        // Two-argument setAttributes: the ObjectName first, then the AttributeList to apply.
        case 24:
        {
            // setAttributes(javax.management.ObjectName, javax.management.AttributeList)
            javax.management.ObjectName $_arg1;
            javax.management.AttributeList $_arg2;
            try {
                java.io.ObjectInput in = theCall.getInputStream();
                $_arg1 = (javax.management.ObjectName)in.readObject();
                $_arg2 = (javax.management.AttributeList)in.readObject();
            } catch (java.io.IOException|ClassNotFoundException|ClassCastException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            // The returned AttributeList is written back exactly as in case 23.
            javax.management.AttributeList $_result = server.setAttributes($_arg1, $_arg2);
            try {
                java.io.ObjectOutput out = theCall.getResultStream(true);
                out.writeObject($_result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }
        // Reached only with a non-negative opnum of 25 or more whose hash matched interfaceHash;
        // for example opnum 25 with hash 32386092 lands here.
        default:
            // Thrown before any stream is touched, so no arguments are read for an unknown method
            // number.
            throw new java.rmi.UnmarshalException("invalid method number");
        }
    }
}
