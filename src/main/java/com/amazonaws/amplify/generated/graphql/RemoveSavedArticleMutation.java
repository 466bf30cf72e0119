/*
 * Wraps the RemoveSavedArticle GraphQL mutation, which sends one required url and gets back an
 * optional object carrying a url. The constructor or Builder checks the url and stores it in
 * Variables, which writes it into the request and exposes it as a read-only map. A response is
 * parsed in two levels. Data.Mapper reads the top-level object field and hands its contents to a
 * RemoveSavedArticle.Mapper, which reads the nested url string. Both result classes are immutable
 * and cache their toString and hashCode in volatile fields after the first call.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class RemoveSavedArticleMutation implements Mutation<RemoveSavedArticleMutation.Data, RemoveSavedArticleMutation.Data, RemoveSavedArticleMutation.Variables> {
  /**
   * The selection set asks only for url, matching the single field that
   * RemoveSavedArticle.$responseFields reads back.
   */
  public static final String OPERATION_DEFINITION = "mutation RemoveSavedArticle($url: String!) {\n"
      + "  removeSavedArticle(url: $url) {\n"
      + "    url\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RemoveSavedArticle";
    }
  };

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private final RemoveSavedArticleMutation.Variables variables;

  /**
   * A null url fails here, so Variables never holds null.
   */
  public RemoveSavedArticleMutation(@Nonnull String url) {
    Utils.checkNotNull(url, "url == null");
    variables = new RemoveSavedArticleMutation.Variables(url);
  }

  @Override
  public @Nonnull String operationId() {
    // The same fixed identifier is returned for every instance.
    return "874ea47aab4f1d54f5339e4469a75ba2b28dc56447c199aba506ce7a3dcc7460";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RemoveSavedArticleMutation.Data wrapData(RemoveSavedArticleMutation.Data data) {
    return data;
  }

  @Override
  public RemoveSavedArticleMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RemoveSavedArticleMutation.Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call. Each mapper builds its own nested
    // RemoveSavedArticle.Mapper once and reuses it.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public @Nonnull OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable until build(). Repeated url() calls keep only the last value, and build() fails if url
   * was never set.
   */
  public static final class Builder {
    private @Nonnull String url;

    Builder() {
    }

    public Builder url(@Nonnull String url) {
      this.url = url;
      return this;
    }

    public RemoveSavedArticleMutation build() {
      Utils.checkNotNull(url, "url == null");
      return new RemoveSavedArticleMutation(url);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull String url;

    /**
     * Transient, ordered copy of the variables, filled once in the constructor and never changed
     * afterwards.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String url) {
      this.url = url;
      this.valueMap.put("url", url);
    }

    public @Nonnull String url() {
      return url;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wrapped as unmodifiable so callers cannot change what the request sends.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the url under the same name the query declares for $url.
          writer.writeString("url", url);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One optional object field whose url argument points at the $url variable. The nested
     * object's own fields are described by RemoveSavedArticle.$responseFields.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("removeSavedArticle", "removeSavedArticle", new UnmodifiableMapBuilder<String, Object>(1)
        .put("url", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "url")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response returned no object.
     */
    final @Nullable RemoveSavedArticle removeSavedArticle;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable RemoveSavedArticle removeSavedArticle) {
      this.removeSavedArticle = removeSavedArticle;
    }

    public @Nullable RemoveSavedArticle removeSavedArticle() {
      return this.removeSavedArticle;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object is written as null instead of calling marshaller() on it, which would
          // throw a NullPointerException.
          writer.writeObject($responseFields[0], removeSavedArticle != null ? removeSavedArticle.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes the nested object's own toString, so the result shows the echoed url too.
        $toString = "Data{"
          + "removeSavedArticle=" + removeSavedArticle
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Delegates to RemoveSavedArticle.equals when the field is non-null; two nulls compare
        // equal.
        return ((this.removeSavedArticle == null) ? (that.removeSavedArticle == null) : this.removeSavedArticle.equals(that.removeSavedArticle));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: a null field gives h = 1000003; otherwise the nested object's cached
        // hashCode is XORed into 1000003. The flag is set last so readers never see true with an
        // unset value.
        int h = 1;
        h *= 1000003;
        h ^= (removeSavedArticle == null) ? 0 : removeSavedArticle.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested object this mapper reads.
       */
      final RemoveSavedArticle.Mapper removeSavedArticleFieldMapper = new RemoveSavedArticle.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback hands the reader to removeSavedArticleFieldMapper to build the nested
        // object. The field is optional, so Data must accept a null result.
        final RemoveSavedArticle removeSavedArticle = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RemoveSavedArticle>() {
          @Override
          public RemoveSavedArticle read(ResponseReader reader) {
            return removeSavedArticleFieldMapper.map(reader);
          }
        });
        return new Data(removeSavedArticle);
      }
    }
  }

  /**
   * Nested result of the mutation, holding only the url sent back by the server, which may be
   * null.
   */
  public static class RemoveSavedArticle {
    /**
     * The url field takes no arguments, hence null, and is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable String url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public RemoveSavedArticle(@Nullable String url) {
      this.url = url;
    }

    public @Nullable String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the url using the same descriptor the Mapper reads with, so the two stay
          // symmetrical.
          writer.writeString($responseFields[0], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RemoveSavedArticle{"
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemoveSavedArticle) {
        RemoveSavedArticle that = (RemoveSavedArticle) o;
        // Null-aware, so two objects with no url are equal.
        return ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example: a null url gives h = 1 * 1000003 ^ 0 = 1000003, which is cached and
        // returned on later calls.
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RemoveSavedArticle> {
      @Override
      public RemoveSavedArticle map(ResponseReader reader) {
        // May be null because the descriptor marks the field optional.
        final String url = reader.readString($responseFields[0]);
        return new RemoveSavedArticle(url);
      }
    }
  }
}
