package org.hornetq.ra;

import org.hornetq.ra.inflow.HornetQActivationSpec;
import org.jboss.logging.BasicLogger;

/**
 * The resource adapter's message logger: one method per event, each writing a fixed message with
 * its own ID. Get it with {@code Logger.getMessageLogger(HornetQRALogger.class, "org.hornetq.ra")},
 * which resolves by name to {@link HornetQRALogger_$logger}.
 */
public interface HornetQRALogger extends BasicLogger {

   /**
    * Logs at INFO that the resource adapter has started.
    */
   void raStarted();

   /**
    * Logs at INFO that the resource adapter has stopped.
    */
   void raStopped();

   /**
    * Logs at INFO that a connection has been made again.
    */
   void reconnected();

   /**
    * Logs at INFO that the given activation is about to reconnect.
    */
   void attemptingReconnect(HornetQActivationSpec spec);

   /**
    * Logs at INFO that the named destination is awaited.
    */
   void awaitingTopicQueueCreation(String destinationName);

   /**
    * Logs at INFO that the server is awaited.
    */
   void awaitingJMSServerCreation();

   /**
    * Logs at INFO that a destination missing from JNDI is created under the computed name.
    */
   void unableToRetrieveDestinationFromJNDI(String destinationName,
                                            String destinationDescription,
                                            String calculatedDestinationName);

   /**
    * Logs at INFO that a destination is created directly because JNDI is not used.
    */
   void instantiatingDestination(String destinationDescription, String calculatedDestinationName);

   /**
    * Logs at WARN that no transaction manager could be looked up.
    */
   void noTXLocator();

   /**
    * Logs at WARN that the XA session could not be reset after a failure.
    */
   void problemResettingXASession();

   /**
    * Logs at WARN that a local transaction could not be rolled back.
    */
   void unableToRollbackTX();

   /**
    * Logs at WARN that a session could not be reset after a failure.
    */
   void unableToResetSession();

   /**
    * Logs at WARN that a JMS exception is being handled.
    */
   void handlingJMSFailure(Exception e);

   /**
    * Logs at WARN that the given activation failed.
    */
   void failureInActivation(Throwable t, HornetQActivationSpec spec);

   /**
    * Logs at WARN that after delivery could not be called.
    */
   void unableToCallAfterDelivery(Exception e);

   /**
    * Logs at WARN that the transaction could not be cleared.
    */
   void unableToClearTX(Exception e);

   /**
    * Logs at ERROR that the object Reference could not be created.
    */
   void errorCreatingReference(Exception e);

   /**
    * Logs at ERROR that the resource adapter could not be stopped.
    */
   void errorStoppingRA(Exception e);

   /**
    * Logs at ERROR that a session could not be created.
    */
   void errorCreatingSession(Exception e);

   /**
    * Logs at ERROR that the given activation could not reconnect.
    */
   void errorReconnecting(Throwable t, HornetQActivationSpec spec);

   /**
    * Logs at ERROR that a message could not be delivered.
    */
   void errorDeliveringMessage(Throwable e);
}
