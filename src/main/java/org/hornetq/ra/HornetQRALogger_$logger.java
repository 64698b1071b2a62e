/*
 * Implements the resource adapter's logging interface by forwarding each message to a wrapped
 * JBoss Logging logger. Each public method prepends a fixed message ID to a text template and
 * picks a level. It then hands the template, any throwable and any arguments to logv, which fills
 * the {n} placeholders from those arguments. Templates are read through protected $str methods, so
 * a subclass can change the wording while the final public methods keep the ID and level. The only
 * shared state is the delegate logger held by DelegatingBasicLogger, set once in the constructor.
 */
package org.hornetq.ra;

import java.io.Serializable;

import org.hornetq.ra.inflow.HornetQActivationSpec;
import org.jboss.logging.BasicLogger;
import org.jboss.logging.DelegatingBasicLogger;
import org.jboss.logging.Logger;

/**
 * Declares BasicLogger again beside HornetQRALogger, so callers can also log free-form messages
 * through the inherited delegating methods.
 */
public class HornetQRALogger_$logger extends DelegatingBasicLogger implements Serializable, HornetQRALogger, BasicLogger {

   private static final long serialVersionUID = 1L;

   private static final String projectCode = "HQ";
   /**
    * Passed on every call as the logger class name, so the logging backend can skip this class's
    * frames when it works out the caller's class and line.
    */
   private static final String FQCN = HornetQRALogger_$logger.class.getName();
   private static final String problemResettingXASession = "problem resetting HornetQ xa session after failure";
   private static final String unableToClearTX = "unable to clear the transaction";
   private static final String attemptingReconnect = "Attempting to reconnect {0}";
   private static final String errorDeliveringMessage = "Failed to deliver message";
   private static final String errorStoppingRA = "Unable to stop HornetQ resource adapter.";
   private static final String awaitingJMSServerCreation = "awaiting HornetQ Server availability";
   private static final String errorCreatingSession = "Could not create session";
   /**
    * The concatenation only splits a long literal; it builds one template with three placeholders
    * filled from the three method arguments in order.
    */
   private static final String unableToRetrieveDestinationFromJNDI = "Unable to retrieve {0} from JNDI. Creating a new {1} named \"{2}\" to be used by " + "the MDB.";
   private static final String errorCreatingReference = "Error while creating object Reference.";
   private static final String unableToCallAfterDelivery = "Unable to call after delivery";
   private static final String unableToResetSession = "unable to reset session after failure";
   private static final String handlingJMSFailure = "Handling JMS exception failure";
   private static final String failureInActivation = "Failure in HornetQ activation {0}";
   private static final String errorReconnecting = "Unable to reconnect {0}";
   private static final String raStopped = "HornetQ resource adaptor stopped";
   private static final String awaitingTopicQueueCreation = "awaiting topic/queue creation {0}";
   private static final String instantiatingDestination = "Instantiating {0} \"{1}\" directly since UseJNDI=false.";
   private static final String unableToRollbackTX = "Unable to roll local transaction back";
   private static final String raStarted = "HornetQ resource adaptor started";
   /**
    * The embedded newline makes this one warning print on two lines.
    */
   private static final String noTXLocator =
            "It wasn't possible to lookup for a Transaction Manager through the configured properties TransactionManagerLocatorClass and " + "TransactionManagerLocatorMethod\n" + "HornetQ Resource Adapter won't be able to set and " + "verify transaction timeouts in certain cases.";
   private static final String reconnected = "Reconnected with HornetQ";

   /**
    * Every logging call below goes through the logger given here, so its category and backend
    * decide where output lands and which levels are enabled.
    */
   public HornetQRALogger_$logger(final Logger log) {
      super(log);
   }

   /**
    * Problem resetting XA session
    */
   @Override
   public final void problemResettingXASession() {
      // The pattern used in every method: an empty argument array means no placeholders are
      // filled, and a null throwable means no stack trace is printed.
      super.log.logv(FQCN, Logger.Level.WARN, null, "HQ152002: " + problemResettingXASession$str(), new Object[] { });
   }

   /**
    * Each $str method returns the bare template without its ID; the ID is added only at the call
    * site, so an override cannot drop it.
    */
   protected String problemResettingXASession$str() {
      return problemResettingXASession;
   }

   /**
    * Problem clearing TX state
    */
   @Override
   public final void unableToClearTX(final Exception e) {
      // Unlike problemResettingXASession, the caught exception is passed as the throwable, so the
      // backend logs its stack trace with the message.
      super.log.logv(FQCN, Logger.Level.WARN, e, "HQ152008: " + unableToClearTX$str(), new Object[] { });
   }

   protected String unableToClearTX$str() {
      return unableToClearTX;
   }

   /**
    * AttemptingReconnect
    */
   @Override
   public final void attemptingReconnect(final HornetQActivationSpec spec) {
      // The spec is passed as the single varargs value for {0}, so its string form is what
      // appears. For example, this yields "HQ151002: Attempting to reconnect " followed by that
      // text, at INFO.
      super.log.logv(FQCN, Logger.Level.INFO, null, "HQ151002: " + attemptingReconnect$str(), spec);
   }

   protected String attemptingReconnect$str() {
      return attemptingReconnect;
   }

   /**
    * Failed to deliver message
    */
   @Override
   public final void errorDeliveringMessage(final Throwable e) {
      // The ID bands follow the level: 151xxx are INFO, 152xxx WARN and 154xxx ERROR across all
      // methods here, so a new message should take a number in the band of its level.
      super.log.logv(FQCN, Logger.Level.ERROR, e, "HQ154005: " + errorDeliveringMessage$str(), new Object[] { });
   }

   protected String errorDeliveringMessage$str() {
      return errorDeliveringMessage;
   }

   /**
    * Unable to stop HornetQ resource adapter.
    */
   @Override
   public final void errorStoppingRA(final Exception e) {
      // Logged at ERROR with the exception attached; the message carries no arguments.
      super.log.logv(FQCN, Logger.Level.ERROR, e, "HQ154002: " + errorStoppingRA$str(), new Object[] { });
   }

   protected String errorStoppingRA$str() {
      return errorStoppingRA;
   }

   /**
    * awaiting JMS Server creation
    */
   @Override
   public final void awaitingJMSServerCreation() {
      super.log.logv(FQCN, Logger.Level.INFO, null, "HQ151008: " + awaitingJMSServerCreation$str(), new Object[] { });
   }

   protected String awaitingJMSServerCreation$str() {
      return awaitingJMSServerCreation;
   }

   /**
    * Could not create session
    */
   @Override
   public final void errorCreatingSession(final Exception e) {
      super.log.logv(FQCN, Logger.Level.ERROR, e, "HQ154003: " + errorCreatingSession$str(), new Object[] { });
   }

   protected String errorCreatingSession$str() {
      return errorCreatingSession;
   }

   /**
    * Unable to retrieve {0} from JNDI. Creating a new {1} named \"{2}\" to be used by the MDB.
    */
   @Override
   public final void unableToRetrieveDestinationFromJNDI(final String destinationName,
                                                         final String destinationDescription,
                                                         final String calculatedDestinationName) {
      // For example, arguments "queue/A", "queue" and "A" give: Unable to retrieve queue/A from
      // JNDI. Creating a new queue named "A" to be used by the MDB. The quotes around the last
      // value come from the template's escaped quote characters.
      super.log.logv(FQCN, Logger.Level.INFO, null, "HQ151006: " + unableToRetrieveDestinationFromJNDI$str(), destinationName, destinationDescription, calculatedDestinationName);
   }

   protected String unableToRetrieveDestinationFromJNDI$str() {
      return unableToRetrieveDestinationFromJNDI;
   }

   /**
    * Error while creating object Reference.
    */
   @Override
   public final void errorCreatingReference(final Exception e) {
      super.log.logv(FQCN, Logger.Level.ERROR, e, "HQ154001: " + errorCreatingReference$str(), new Object[] { });
   }

   protected String errorCreatingReference$str() {
      return errorCreatingReference;
   }

   /**
    * Unable to call after delivery
    */
   @Override
   public final void unableToCallAfterDelivery(final Exception e) {
      super.log.logv(FQCN, Logger.Level.WARN, e, "HQ152007: " + unableToCallAfterDelivery$str(), new Object[] { });
   }

   protected String unableToCallAfterDelivery$str() {
      return unableToCallAfterDelivery;
   }

   /**
    * Unable to reset session
    */
   @Override
   public final void unableToResetSession() {
      super.log.logv(FQCN, Logger.Level.WARN, null, "HQ152004: " + unableToResetSession$str(), new Object[] { });
   }

   protected String unableToResetSession$str() {
      return unableToResetSession;
   }

   /**
    * Handling JMS exception failure
    */
   @Override
   public final void handlingJMSFailure(final Exception e) {
      super.log.logv(FQCN, Logger.Level.WARN, e, "HQ152005: " + handlingJMSFailure$str(), new Object[] { });
   }

   protected String handlingJMSFailure$str() {
      return handlingJMSFailure;
   }

   /**
    * Failure in HornetQ activation {0}
    */
   @Override
   public final void failureInActivation(final Throwable t, final HornetQActivationSpec spec) {
      // The throwable is attached for its stack trace, and the spec fills {0}. The level is WARN,
      // while the similar errorReconnecting uses ERROR.
      super.log.logv(FQCN, Logger.Level.WARN, t, "HQ152006: " + failureInActivation$str(), spec);
   }

   protected String failureInActivation$str() {
      return failureInActivation;
   }

   /**
    * Unable to reconnect
    */
   @Override
   public final void errorReconnecting(final Throwable t, final HornetQActivationSpec spec) {
      // Same argument shape as failureInActivation, but logged at ERROR with its own ID.
      super.log.logv(FQCN, Logger.Level.ERROR, t, "HQ154004: " + errorReconnecting$str(), spec);
   }

   protected String errorReconnecting$str() {
      return errorReconnecting;
   }

   /**
    * HornetQ resource adapter stopped
    */
   @Override
   public final void raStopped() {
      super.log.logv(FQCN, Logger.Level.INFO, null, "HQ151005: " + raStopped$str(), new Object[] { });
   }

   protected String raStopped$str() {
      return raStopped;
   }

   /**
    * awaiting topic/queue creation {0}
    */
   @Override
   public final void awaitingTopicQueueCreation(final String destinationName) {
      // The destination name is the only argument and fills {0}.
      super.log.logv(FQCN, Logger.Level.INFO, null, "HQ151001: " + awaitingTopicQueueCreation$str(), destinationName);
   }

   protected String awaitingTopicQueueCreation$str() {
      return awaitingTopicQueueCreation;
   }

   /**
    * Instantiating {0} \"{1}\" directly since UseJNDI=false.
    */
   @Override
   public final void instantiatingDestination(final String destinationDescription,
                                              final String calculatedDestinationName) {
      // Two arguments fill {0} and {1}; unlike unableToRetrieveDestinationFromJNDI there is no
      // JNDI name, only the description and the computed name.
      super.log.logv(FQCN, Logger.Level.INFO, null, "HQ151007: " + instantiatingDestination$str(), destinationDescription, calculatedDestinationName);
   }

   protected String instantiatingDestination$str() {
      return instantiatingDestination;
   }

   /**
    * Unable to roll local transaction back
    */
   @Override
   public final void unableToRollbackTX() {
      // No exception is taken, so only the text is logged, with no stack trace.
      super.log.logv(FQCN, Logger.Level.WARN, null, "HQ152003: " + unableToRollbackTX$str(), new Object[] { });
   }

   protected String unableToRollbackTX$str() {
      return unableToRollbackTX;
   }

   /**
    * @see HornetQRALogger#raStarted()
    */
   @Override
   public final void raStarted() {
      // Paired with raStopped (HQ151005): both are INFO with no arguments.
      super.log.logv(FQCN, Logger.Level.INFO, null, "HQ151004: " + raStarted$str(), new Object[] { });
   }

   protected String raStarted$str() {
      return raStarted;
   }

   /**
    * No Transaction Manager could be looked up through TransactionManagerLocatorClass and TransactionManagerLocatorMethod.
    */
   @Override
   public final void noTXLocator() {
      // Logged at WARN with no arguments, so the whole two-line template is printed as written.
      super.log.logv(FQCN, Logger.Level.WARN, null, "HQ152001: " + noTXLocator$str(), new Object[] { });
   }

   protected String noTXLocator$str() {
      return noTXLocator;
   }

   /**
    * Reconnected with HornetQ
    */
   @Override
   public final void reconnected() {
      // Has no arguments, so nothing in the text shows which activation reconnected;
      // attemptingReconnect and errorReconnecting do carry the spec.
      super.log.logv(FQCN, Logger.Level.INFO, null, "HQ151003: " + reconnected$str(), new Object[] { });
   }

   protected String reconnected$str() {
      return reconnected;
   }

}
