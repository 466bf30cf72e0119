/*
 * Wraps the SaveArticle GraphQL mutation, which sends one required ArticleToSave input object and
 * gets back an optional object with four string fields. The constructor or Builder checks the
 * article and stores it in Variables. Variables exposes the article through a read-only map and
 * writes it as a nested input object using the article's own marshaller. Parsing runs in two
 * levels: Data.Mapper reads the saveArticle object and delegates its contents to
 * SaveArticle.Mapper. SaveArticle.Mapper reads type, url, title and savedDate by position from
 * SaveArticle.$responseFields. Both result classes are immutable and cache their toString and
 * hashCode after the first call.
 */
package com.amazonaws.amplify.generated.graphql;

import com.amazonaws.amplify.generated.graphql.type.ArticleToSave;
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

public final class SaveArticleMutation implements Mutation<SaveArticleMutation.Data, SaveArticleMutation.Data, SaveArticleMutation.Variables> {
  /**
   * The variable is typed ArticleToSave!, so the server requires it. The four selected fields are
   * the ones SaveArticle reads, in the same order as its $responseFields.
   */
  public static final String OPERATION_DEFINITION = "mutation SaveArticle($article: ArticleToSave!) {\n"
      + "  saveArticle(article: $article) {\n"
      + "    type\n"
      + "    url\n"
      + "    title\n"
      + "    savedDate\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SaveArticle";
    }
  };

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private final SaveArticleMutation.Variables variables;

  /**
   * A null article fails here, so Variables and its marshaller can call article.marshaller()
   * without a null check.
   */
  public SaveArticleMutation(@Nonnull ArticleToSave article) {
    Utils.checkNotNull(article, "article == null");
    variables = new SaveArticleMutation.Variables(article);
  }

  @Override
  public @Nonnull String operationId() {
    // The same fixed identifier is returned for every instance, whatever the article.
    return "affa0c20db0b7cef38b424e8a56cc26e8b948cdc9a60e8fda65b8a255c2ea2f3";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SaveArticleMutation.Data wrapData(SaveArticleMutation.Data data) {
    return data;
  }

  @Override
  public SaveArticleMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SaveArticleMutation.Data> responseFieldMapper() {
    // Returns a new mapper per call. Its nested SaveArticle.Mapper is built once inside it.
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
   * Holds the article until build(). A later article() call replaces the earlier one, and build()
   * fails if none was given.
   */
  public static final class Builder {
    private @Nonnull ArticleToSave article;

    Builder() {
    }

    public Builder article(@Nonnull ArticleToSave article) {
      this.article = article;
      return this;
    }

    public SaveArticleMutation build() {
      Utils.checkNotNull(article, "article == null");
      return new SaveArticleMutation(article);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull ArticleToSave article;

    /**
     * Holds the ArticleToSave object itself under "article", not its individual fields. The map is
     * filled once in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull ArticleToSave article) {
      this.article = article;
      this.valueMap.put("article", article);
    }

    public @Nonnull ArticleToSave article() {
      return article;
    }

    @Override
    public Map<String, Object> valueMap() {
      // An unmodifiable view, so the stored article reference cannot be swapped by callers.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the article as a nested object using the marshaller the ArticleToSave value
          // supplies, under the name the query declares for $article.
          writer.writeObject("article", article.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One optional object field whose article argument refers to the $article variable. The nested
     * fields are described by SaveArticle.$responseFields.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("saveArticle", "saveArticle", new UnmodifiableMapBuilder<String, Object>(1)
        .put("article", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "article")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carried no saveArticle object.
     */
    final @Nullable SaveArticle saveArticle;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable SaveArticle saveArticle) {
      this.saveArticle = saveArticle;
    }

    public @Nullable SaveArticle saveArticle() {
      return this.saveArticle;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object is written as null instead of calling marshaller() on it, which would
          // throw.
          writer.writeObject($responseFields[0], saveArticle != null ? saveArticle.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "saveArticle=" + saveArticle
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
        // Delegates to SaveArticle.equals, which compares all four fields; two nulls are equal.
        return ((this.saveArticle == null) ? (that.saveArticle == null) : this.saveArticle.equals(that.saveArticle));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked example: a null saveArticle gives h = 1000003. Otherwise the nested object's hash
        // is XORed in, and the flag is set last so readers never see true with an unset value.
        h ^= (saveArticle == null) ? 0 : saveArticle.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per Data.Mapper and reused for each nested object it reads.
       */
      final SaveArticle.Mapper saveArticleFieldMapper = new SaveArticle.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback passes the reader to saveArticleFieldMapper to build the nested object. The
        // field is optional, so the result may be null.
        final SaveArticle saveArticle = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SaveArticle>() {
          @Override
          public SaveArticle read(ResponseReader reader) {
            return saveArticleFieldMapper.map(reader);
          }
        });
        return new Data(saveArticle);
      }
    }
  }

  /**
   * Nested result of the mutation. All four string fields are optional and may each be null
   * independently.
   */
  public static class SaveArticle {
    /**
     * marshaller() and Mapper index this array by position. The order type, url, title, savedDate
     * must therefore stay in step with them and with the constructor's parameter order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("savedDate", "savedDate", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable String type;

    final @Nullable String url;

    final @Nullable String title;

    final @Nullable String savedDate;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Accepts nulls for every field without checks, matching the optional descriptors.
     */
    public SaveArticle(@Nullable String type, @Nullable String url, @Nullable String title, @Nullable String savedDate) {
      this.type = type;
      this.url = url;
      this.title = title;
      this.savedDate = savedDate;
    }

    public @Nullable String type() {
      return this.type;
    }

    public @Nullable String url() {
      return this.url;
    }

    public @Nullable String title() {
      return this.title;
    }

    public @Nullable String savedDate() {
      return this.savedDate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in array order, mirroring how Mapper reads the fields back.
          writer.writeString($responseFields[0], type);
          writer.writeString($responseFields[1], url);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], savedDate);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached after the first call, which is valid because all four fields are final.
        $toString = "SaveArticle{"
          + "type=" + type
          + ", url=" + url
          + ", title=" + title
          + ", savedDate=" + savedDate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SaveArticle) {
        SaveArticle that = (SaveArticle) o;
        // Each field is compared null-aware, and all four must match for equality.
        return ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.savedDate == null) ? (that.savedDate == null) : this.savedDate.equals(that.savedDate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is mixed in by multiplying by 1000003, then XORing its hash (0 for null).
        // Worked example: with type null, h is 1000003 after the first field. The next multiply
        // gives 1000006000009, which exceeds int range and wraps silently; the result is still
        // deterministic.
        int h = 1;
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (savedDate == null) ? 0 : savedDate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SaveArticle> {
      @Override
      public SaveArticle map(ResponseReader reader) {
        // Reads in the same order as $responseFields, so index 0 is type and index 3 is savedDate.
        final String type = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String savedDate = reader.readString($responseFields[3]);
        return new SaveArticle(type, url, title, savedDate);
      }
    }
  }
}
