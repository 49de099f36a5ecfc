/*
 * Assembles the application's Guice bindings. configure installs the Amazon email and storage
 * modules, every type under com.braredor annotated NotificationModule, the email notification
 * processing module, the JPA module, and then every type annotated ProcessorModule. The JPA module
 * is built from the connection configuration when one was passed in, and otherwise from its own
 * no-arg constructor. Annotated types are found by a Reflections scan, created through their
 * no-arg constructors, and installed only when they extend AbstractModule.
 */
package com.braredor;

import com.google.inject.AbstractModule;
import com.braredor.amazon.storage.AmazonStorageModule;
import com.braredor.email.sender.amazon.AmazonSimpleEmailServiceModule;
import com.braredor.jpa.BraredorJpaModule;
import com.braredor.jpa.JpaConnectionConfiguration;
import com.braredor.jpa.util.ProcessorModule;
import com.braredor.notification.email.processing.EmailNotificationsProcessingModule;
import com.braredor.notification.type.NotificationModule;

import java.lang.annotation.Annotation;
import java.util.Set;

import org.reflections.Reflections;

public class BraredorModule extends AbstractModule {
    /**
     * Null when the no-arg constructor was used, in which case configure falls back to the default
     * JPA module.
     */
    private JpaConnectionConfiguration connectionConfiguration;

    public BraredorModule() {
    }

    public BraredorModule(JpaConnectionConfiguration connectionConfiguration) {
        this.connectionConfiguration = connectionConfiguration;
    }

    @Override
    protected void configure() {
        BraredorJpaModule jpaModule;
        if (connectionConfiguration == null) {
            jpaModule = new BraredorJpaModule();
        } else {
            jpaModule = new BraredorJpaModule(connectionConfiguration);
        }

        install(new AmazonSimpleEmailServiceModule());
        install(new AmazonStorageModule());

        // Every type under com.braredor carrying this annotation is installed, so adding a module
        // needs only the annotation.
        installByAnnotation(NotificationModule.class);
        install(new EmailNotificationsProcessingModule());

        install(jpaModule);

        installByAnnotation(ProcessorModule.class);
    }

    private void installByAnnotation(final Class<? extends Annotation> annotation) {
        // Scans the whole com.braredor package on each call, so each call pays the full classpath
        // scan.
        Reflections reflections = new Reflections("com.braredor");
        Set<Class<?>> classes = reflections.getTypesAnnotatedWith(annotation);
        for (Class<?> clazz : classes) {
            try {
                // An annotated type that isn't an AbstractModule is skipped silently. If a type
                // throws either of the checked exceptions below, only its stack trace is printed
                // and the remaining types still install.
                if (clazz.newInstance() instanceof AbstractModule) {
                    install((AbstractModule) clazz.newInstance());
                }
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
