/*
 * Gathers the custom Jackson serializers and deserializers into one module named "squire", for
 * registration with an ObjectMapper. Seven types get a serializer and deserializer pair.
 * QuestionsOrder and QuestionFilter are only read, while ImageUrl and WithKnowableValue are only
 * written. The class is a Guice singleton built with an injected ImageUrlSerializer, since that
 * serializer depends on field injection.
 */
package com.braredor.squire.api.serialization;

import com.fasterxml.jackson.databind.module.SimpleModule;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.model.WithKnowableValue;
import com.braredor.squire.api.ImageFormat;
import com.braredor.squire.api.ImageUrl;
import com.braredor.squire.api.QuestionType;
import com.braredor.squire.api.UserBraredorOutcome;
import com.braredor.squire.api.admin.page.entity.PageType;
import com.braredor.squire.api.user.profile.dto.NotificationMode;
import com.braredor.squire.api.user.profile.serialization.EmailNotificationModeDeserializer;
import com.braredor.squire.api.user.profile.serialization.EmailNotificationModeSerializer;
import com.braredor.squire.app.model.AnswerOptionOutcome;
import com.braredor.squire.app.model.QuestionFilter;
import com.braredor.squire.app.model.QuestionsOrder;

@Singleton
public class SquireSerializationModule extends SimpleModule {
    @Inject
    public SquireSerializationModule(ImageUrlSerializer imageUrlSerializer) {
        super("squire");

        addSerializer(AnswerOptionOutcome.class, new AnswerOptionOutcomeSerializer());
        addDeserializer(AnswerOptionOutcome.class, new AnswerOptionOutcomeDeserializer());

        addSerializer(ImageFormat.class, new ImageFormatSerializer());
        addDeserializer(ImageFormat.class, new ImageFormatDeserializer());

        addSerializer(QuestionType.class, new QuestionTypeSerializer());
        addDeserializer(QuestionType.class, new QuestionTypeDeserializer());

        addSerializer(PageType.class, new PageTypeSerializer());
        addDeserializer(PageType.class, new PageTypeDeserializer());

        addSerializer(UserBraredorOutcome.class, new UserBraredorOutcomeSerializer());
        addDeserializer(UserBraredorOutcome.class, new UserBraredorOutcomeDeserializer());

        // The injected instance is used rather than a new one, so its ImageUrlRenderer is already
        // set when URLs are rendered.
        addSerializer(ImageUrl.class, imageUrlSerializer);

        addDeserializer(QuestionsOrder.class, new QuestionsOrderDeserializer());

        addDeserializer(QuestionFilter.class, new QuestionFilterDeserializer());

        addSerializer(NotificationMode.class, new EmailNotificationModeSerializer());
        addDeserializer(NotificationMode.class, new EmailNotificationModeDeserializer());

        // Registered for writing only; no deserializer is added, so reading a WithKnowableValue
        // relies on Jackson's own handling.
        addSerializer(WithKnowableValue.class, new WithKnowableValueSerializer());

        // Fully qualified because the api QuestionType registered above shares the simple name;
        // Jackson keys these registrations by class, so the two types are mapped independently.
        addSerializer(com.braredor.squire.app.model.QuestionType.class, new ModelQuestionTypeSerializer());
        addDeserializer(com.braredor.squire.app.model.QuestionType.class, new ModelQuestionTypeDeserializer());
    }
}
