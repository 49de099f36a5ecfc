/*
 * Renders Mustache templates whose model is an EmailTemplate object. The template file is located
 * from the model's runtime class name, compiled once per class, and kept in a cache with no
 * expiry. It is then executed with the model as its scope, either into a given writer or into a
 * returned string.
 */
package com.braredor.email.template;

import com.github.mustachejava.DefaultMustacheFactory;
import com.github.mustachejava.Mustache;
import com.github.mustachejava.MustacheFactory;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.inject.Singleton;

import java.io.StringWriter;
import java.io.Writer;

@Singleton
public class EmailTemplateProcessor {

	private final MustacheFactory factory = new DefaultMustacheFactory();
	private final CacheLoader<Class<? extends EmailTemplate>, Mustache> templateProcessorLoader = new CacheLoader<Class<? extends EmailTemplate>, Mustache>() {

		@Override
		public Mustache load(Class<? extends EmailTemplate> templateClass)
				throws Exception {
			return createTemplateProcessor(templateClass);
		}
		
	};
	
	private final LoadingCache<Class<? extends EmailTemplate>, Mustache> templateProcessors;
	
	public EmailTemplateProcessor() {
		templateProcessors = CacheBuilder.newBuilder().build(templateProcessorLoader);
	}
	
	private Mustache createTemplateProcessor(Class<? extends EmailTemplate> templateClass) {
		// The fully qualified name becomes a path, e.g. com.braredor.mail.Welcome turns into
		// com/braredor/mail/Welcome.email-template.html.
		String templatePrefix = templateClass.getName().replaceAll("\\.", "/");
		
		return factory.compile(templatePrefix + EmailTemplate.TEMPLATE_POSTFIX);
	}
	
	public String process(EmailTemplate template) {
		// The string variant renders into an in-memory writer and returns its full contents.
		StringWriter writer = new StringWriter();
		
		process(template, writer);
		
		return writer.getBuffer().toString();
	}
	
	public void process(EmailTemplate template, Writer destination) {
		// On first use of a class the loader compiles its template; getUnchecked turns a load or
		// compile failure into an unchecked exception.
		Mustache processor = templateProcessors.getUnchecked(template.getClass());
		
		// Template variables resolve against the model object's fields and methods.
		processor.execute(destination, template);
	}
}
