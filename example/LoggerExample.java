import org.hornetq.ra.HornetQRALogger;
import org.hornetq.ra.inflow.HornetQActivationSpec;
import org.jboss.logging.Logger;

/**
 * Gets the resource adapter's logger as a caller does and logs a few events of each level; with no
 * other backend on the class path, they print through java.util.logging's console handler.
 */
public class LoggerExample {

   public static void main(final String[] args) {
      HornetQRALogger logger = Logger.getMessageLogger(HornetQRALogger.class, "org.hornetq.ra");
      logger.raStarted();
      logger.awaitingTopicQueueCreation("queue/orders");
      logger.attemptingReconnect(new HornetQActivationSpec());
      logger.noTXLocator();
      logger.errorCreatingSession(new Exception("connection refused"));
      logger.raStopped();
   }
}
