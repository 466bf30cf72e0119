/*
 * Holds one article as an unchangeable GraphQL input value: three required strings and an optional
 * saved date. Callers fill a Builder, whose build() rejects a missing required field, and the
 * marshaller later writes the fields to an InputFieldWriter under their GraphQL names.
 */
package com.amazonaws.amplify.generated.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class ArticleToSave implements InputType {
  private final @Nonnull String type;

  private final @Nonnull String url;

  private final @Nonnull String title;

  /**
   * Wrapped in Input so that "never set" can be told apart from "set to null".
   */
  private final Input<String> savedDate;

  ArticleToSave(@Nonnull String type, @Nonnull String url, @Nonnull String title,
      Input<String> savedDate) {
    this.type =type;
    this.url =url;
    this.title =title;
    this.savedDate =savedDate;
  }

  public @Nonnull String type() {
    return this.type;
  }

  public @Nonnull String url() {
    return this.url;
  }

  public @Nonnull String title() {
    return this.title;
  }

  /**
   * Returns null both when the date was never set and when it was set to null.
   */
  public @Nullable String savedDate() {
    return this.savedDate.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("type", type);
        writer.writeString("url", url);
        writer.writeString("title", title);
        // An absent date is left out of the output entirely, while an explicit null is written as
        // null.
        if (savedDate.defined) {
          writer.writeString("savedDate", savedDate.value);
        }
      }
    };
  }

  public static final class Builder {
    private @Nonnull String type;

    private @Nonnull String url;

    private @Nonnull String title;

    /**
     * Starts absent, so a builder that never calls savedDate() leaves the field out.
     */
    private Input<String> savedDate = Input.absent();

    Builder() {

    }

    public Builder type(@Nonnull String type) {
      this.type = type;
      return this;
    }

    public Builder url(@Nonnull String url) {
      this.url = url;
      return this;
    }

    public Builder title(@Nonnull String title) {
      this.title = title;
      return this;
    }

    public Builder savedDate(@Nullable String savedDate) {
      // fromNullable marks the value as defined even for null, so savedDate(null) sends an
      // explicit null.
      this.savedDate = Input.fromNullable(savedDate);
      return this;
    }

    public ArticleToSave build() {
      // These checks throw for an unset required field; savedDate is not checked because it may be
      // absent.
      Utils.checkNotNull(type, "type == null");
      Utils.checkNotNull(url, "url == null");
      Utils.checkNotNull(title, "title == null");
      return new ArticleToSave(type, url, title, savedDate);
    }
  }
}
