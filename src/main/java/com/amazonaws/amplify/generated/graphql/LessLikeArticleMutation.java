/*
 * Wraps the LessLikeArticle GraphQL mutation, which sends one required url string and gets back a
 * single nullable string field. A caller creates an instance through the constructor or Builder,
 * and the url is stored in a Variables object. Variables exposes the url two ways: as an ordered,
 * read-only map and as an InputFieldMarshaller that writes it into the request. On the response
 * side, responseFieldMapper supplies a Data.Mapper that reads the field described by
 * Data.$responseFields into a Data, and wrapData passes that Data through unchanged.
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

public final class LessLikeArticleMutation implements Mutation<LessLikeArticleMutation.Data, LessLikeArticleMutation.Data, LessLikeArticleMutation.Variables> {
  /**
   * queryDocument sends this text as-is. The $url variable it declares must match the "url" key
   * that Variables writes, or the request carries no value for it.
   */
  public static final String OPERATION_DEFINITION = "mutation LessLikeArticle($url: String!) {\n"
      + "  lessLikeArticle(url: $url)\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LessLikeArticle";
    }
  };

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private final LessLikeArticleMutation.Variables variables;

  /**
   * Rejects a null url before Variables is built, so every instance carries a non-null url.
   */
  public LessLikeArticleMutation(@Nonnull String url) {
    Utils.checkNotNull(url, "url == null");
    variables = new LessLikeArticleMutation.Variables(url);
  }

  @Override
  public @Nonnull String operationId() {
    // The same fixed identifier is returned for every instance, whatever the url.
    return "4e6697e3d9064187a7a6823329660761693505a96ada234a260d367ea9aece6c";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public LessLikeArticleMutation.Data wrapData(LessLikeArticleMutation.Data data) {
    return data;
  }

  @Override
  public LessLikeArticleMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LessLikeArticleMutation.Data> responseFieldMapper() {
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
   * Mutable holder for the url. Calling url() again overwrites the earlier value, and build()
   * rejects a url that was never set.
   */
  public static final class Builder {
    private @Nonnull String url;

    Builder() {
    }

    public Builder url(@Nonnull String url) {
      this.url = url;
      return this;
    }

    public LessLikeArticleMutation build() {
      Utils.checkNotNull(url, "url == null");
      return new LessLikeArticleMutation(url);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull String url;

    /**
     * Mirrors the url field and is filled once in the constructor. It is transient, so Java
     * serialization of Variables leaves it out.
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
      // Callers get a read-only view, so they cannot change the values the request sends.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("url", url);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single response field: an optional string named lessLikeArticle. Its url
     * argument refers to the operation's $url variable rather than holding a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("lessLikeArticle", "lessLikeArticle", new UnmodifiableMapBuilder<String, Object>(1)
        .put("url", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "url")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable String lessLikeArticle;

    /**
     * Lazily filled caches. They are volatile so a value computed on one thread is seen by others;
     * a race only recomputes the same result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable String lessLikeArticle) {
      this.lessLikeArticle = lessLikeArticle;
    }

    public @Nullable String lessLikeArticle() {
      return this.lessLikeArticle;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], lessLikeArticle);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards, which is valid because lessLikeArticle is
      // final.
      if ($toString == null) {
        $toString = "Data{"
          + "lessLikeArticle=" + lessLikeArticle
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
        // Null-aware comparison, so two Data objects that both hold null are equal.
        return ((this.lessLikeArticle == null) ? (that.lessLikeArticle == null) : this.lessLikeArticle.equals(that.lessLikeArticle));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: a null field gives h = 1 * 1000003 ^ 0 = 1000003; otherwise the string's
        // hash is XORed into 1000003. The memo flag is written after $hashCode, so a reader that
        // sees true also sees the stored value.
        int h = 1;
        h *= 1000003;
        h ^= (lessLikeArticle == null) ? 0 : lessLikeArticle.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The field is optional, so the value read here may be null, and Data accepts it.
        final String lessLikeArticle = reader.readString($responseFields[0]);
        return new Data(lessLikeArticle);
      }
    }
  }
}
