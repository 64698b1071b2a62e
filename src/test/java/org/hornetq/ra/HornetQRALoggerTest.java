/*
 * Checks that the logger a caller gets through JBoss Logging writes records to the
 * "org.hornetq.ra" java.util.logging logger with the expected ID prefix, level name, text and
 * attached throwable. Before each test a handler is added to that category to collect every record
 * and its source class, and afterwards the category's handlers, parent forwarding and level are
 * put back so tests do not leak into one another. Tests log first and then read the collected
 * records by index. Text is compared after parameter substitution, never the raw pattern.
 */
package org.hornetq.ra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

import org.hornetq.ra.inflow.HornetQActivationSpec;
import org.jboss.logging.Logger;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the logger as a caller gets it and reads what reaches the category's java.util.logging
 * logger, the backend that JBoss Logging falls back to here.
 */
public class HornetQRALoggerTest {

   /**
    * java.util.logging holds named loggers only weakly, so this static reference keeps the
    * category, with its handler and level settings, from being collected and recreated bare
    * mid-test.
    */
   private static final java.util.logging.Logger CATEGORY = java.util.logging.Logger.getLogger("org.hornetq.ra");

   private final List<LogRecord> records = new ArrayList<>();

   /** Source classes, read while publishing since a record finds its caller from the stack. */
   private final List<String> sources = new ArrayList<>();

   private final Handler handler = new Handler() {
      @Override
      public void publish(final LogRecord record) {
         sources.add(record.getSourceClassName());
         records.add(record);
      }

      @Override
      public void flush() {
      }

      @Override
      public void close() {
      }
   };

   /**
    * Built per test instance, the same way a caller gets it; the first test asserts that this
    * resolves to the generated implementation class.
    */
   private final HornetQRALogger logger = Logger.getMessageLogger(HornetQRALogger.class, "org.hornetq.ra");

   @Before
   public void capture() {
      // Stops records from also going to the root console handler, so a run prints nothing and
      // only this handler sees them.
      CATEGORY.setUseParentHandlers(false);
      CATEGORY.addHandler(handler);
   }

   @After
   public void release() {
      CATEGORY.removeHandler(handler);
      CATEGORY.setUseParentHandlers(true);
      // Null makes the category inherit its parent's level again, undoing the WARNING threshold
      // that categoryLevelFiltersEvents sets.
      CATEGORY.setLevel(null);
   }

   @Test
   public void callerGetsTheLoggerOnItsCategoryWithItsOwnLocation() {
      assertSame(HornetQRALogger_$logger.class, logger.getClass());
      logger.raStarted();
      assertEquals("org.hornetq.ra", records.get(0).getLoggerName());
      // The source must be the test, not the generated logger class, showing the caller's location
      // is found past the logger's own frames.
      assertEquals(HornetQRALoggerTest.class.getName(), sources.get(0));
   }

   @Test
   public void eachEventLogsItsIdLevelTextAndThrown() {
      Exception e = new Exception("cause");
      Error error = new Error("fatal");
      HornetQActivationSpec spec = new HornetQActivationSpec();
      // For events expecting only an ID such as "HQ151002: ", assertEvent checks just that prefix,
      // so their wording can change freely.
      assertEvent("INFO", "HQ151001: awaiting topic/queue creation queue/a", null, l -> l.awaitingTopicQueueCreation("queue/a"));
      assertEvent("INFO", "HQ151002: ", null, l -> l.attemptingReconnect(spec));
      assertEvent("INFO", "HQ151003: ", null, HornetQRALogger::reconnected);
      assertEvent("INFO", "HQ151004: ", null, HornetQRALogger::raStarted);
      assertEvent("INFO", "HQ151005: ", null, HornetQRALogger::raStopped);
      assertEvent("INFO", "HQ151006: Unable to retrieve a from JNDI. Creating a new b named \"c\" to be used by the MDB.", null,
                  l -> l.unableToRetrieveDestinationFromJNDI("a", "b", "c"));
      assertEvent("INFO", "HQ151007: Instantiating Queue \"q\" directly since UseJNDI=false.", null,
                  l -> l.instantiatingDestination("Queue", "q"));
      assertEvent("INFO", "HQ151008: ", null, HornetQRALogger::awaitingJMSServerCreation);
      assertEvent("WARN", "HQ152001: ", null, HornetQRALogger::noTXLocator);
      // The noTXLocator text must span exactly two lines, so splitting on a newline gives 2 parts;
      // index 0 is its record because assertEvent cleared the list.
      assertEquals(2, text(records.get(0)).split("\n").length);
      assertEvent("WARN", "HQ152002: ", null, HornetQRALogger::problemResettingXASession);
      assertEvent("WARN", "HQ152003: ", null, HornetQRALogger::unableToRollbackTX);
      assertEvent("WARN", "HQ152004: ", null, HornetQRALogger::unableToResetSession);
      assertEvent("WARN", "HQ152005: ", e, l -> l.handlingJMSFailure(e));
      assertEvent("WARN", "HQ152006: ", e, l -> l.failureInActivation(e, spec));
      assertEvent("WARN", "HQ152007: ", e, l -> l.unableToCallAfterDelivery(e));
      assertEvent("WARN", "HQ152008: ", e, l -> l.unableToClearTX(e));
      assertEvent("ERROR", "HQ154001: ", e, l -> l.errorCreatingReference(e));
      assertEvent("ERROR", "HQ154002: ", e, l -> l.errorStoppingRA(e));
      assertEvent("ERROR", "HQ154003: ", e, l -> l.errorCreatingSession(e));
      assertEvent("ERROR", "HQ154004: ", e, l -> l.errorReconnecting(e, spec));
      // An Error rather than an Exception checks that a Throwable parameter is attached as the
      // thrown value whatever its kind.
      assertEvent("ERROR", "HQ154005: ", error, l -> l.errorDeliveringMessage(error));
   }

   @Test
   public void activationEventsNameTheirSpecAndAttachTheThrowable() {
      // A fixed toString shows the spec is rendered into the text by string conversion.
      HornetQActivationSpec spec = new HornetQActivationSpec() {
         @Override
         public String toString() {
            return "spec(queue/orders)";
         }
      };
      Exception e = new Exception("lost");
      logger.attemptingReconnect(spec);
      logger.failureInActivation(e, spec);
      logger.errorReconnecting(e, spec);
      assertEquals("HQ151002: Attempting to reconnect spec(queue/orders)", text(records.get(0)));
      assertEquals("HQ152006: Failure in HornetQ activation spec(queue/orders)", text(records.get(1)));
      assertEquals("HQ154004: Unable to reconnect spec(queue/orders)", text(records.get(2)));
      // Records 1 and 2 are the two calls taking a throwable; it is attached rather than
      // formatted, leaving spec as the only parameter.
      for (LogRecord record : records.subList(1, 3)) {
         assertArrayEquals(new Object[] { spec }, record.getParameters());
         assertSame(e, record.getThrown());
      }
   }

   @Test
   public void subclassReplacesTextKeepingIdLevelAndArguments() {
      // Overriding the pattern method changes only the wording; the ID prefix and INFO level still
      // come from the generated method, and "{0}" still takes the argument.
      HornetQRALogger renamed = new HornetQRALogger_$logger(Logger.getLogger("org.hornetq.ra")) {
         @Override
         protected String awaitingTopicQueueCreation$str() {
            return "waiting for {0}";
         }
      };
      renamed.awaitingTopicQueueCreation("queue/a");
      assertEquals("HQ151001: waiting for queue/a", text(records.get(0)));
      assertEquals("INFO", records.get(0).getLevel().getName());
   }

   @Test
   public void serializedLoggerLogsToTheSameCategory() throws Exception {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
         // The round trip checks that a deserialized logger still logs to the same category.
         out.writeObject(logger);
      }
      try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
         ((HornetQRALogger) in.readObject()).raStarted();
      }
      assertEquals("org.hornetq.ra", records.get(0).getLoggerName());
   }

   @Test
   public void categoryLevelFiltersEvents() {
      // At WARNING the INFO event is dropped and 2 of 3 records remain; their levels carry JBoss
      // Logging's names WARN and ERROR, not java.util.logging's.
      CATEGORY.setLevel(Level.WARNING);
      logger.raStarted();
      logger.noTXLocator();
      logger.errorStoppingRA(new Exception("stop"));
      assertEquals(2, records.size());
      assertEquals("WARN", records.get(0).getLevel().getName());
      assertEquals("ERROR", records.get(1).getLevel().getName());
   }

   /**
    * Logs one event and checks the record it makes.
    */
   private void assertEvent(final String level, final String start, final Throwable thrown, final Consumer<HornetQRALogger> event) {
      // Clearing makes index 0 this event's record; an event that logs nothing makes get(0) throw.
      records.clear();
      event.accept(logger);
      LogRecord record = records.get(0);
      // The expected start doubles as each assertion's message, naming the event that failed.
      assertTrue(text(record), text(record).startsWith(start));
      assertEquals(start, level, record.getLevel().getName());
      assertSame(start, thrown, record.getThrown());
   }

   private static String text(final LogRecord record) {
      // formatMessage substitutes record parameters into the {0}-style pattern and adds no level
      // or timestamp, so results compare as plain text.
      return new SimpleFormatter().formatMessage(record);
   }
}
