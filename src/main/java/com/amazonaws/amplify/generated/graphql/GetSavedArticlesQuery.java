/*
 * Defines a GraphQL query that takes no arguments and fetches a list of saved articles, each with
 * four optional strings: type, url, title and savedDate. It also converts that data between the
 * response and Java objects. The outer class gives the Apollo client the query text, name and
 * identifier, and responseFieldMapper supplies Data.Mapper. Data.Mapper reads the list field and
 * hands each element to GetSavedArticle.Mapper. In the other direction, Data.marshaller writes the
 * list and calls each element's own marshaller. Every read and write finds its field by index into
 * a static $responseFields array, so each array, mapper and marshaller must keep one order that
 * matches the selection in OPERATION_DEFINITION.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class GetSavedArticlesQuery implements Query<GetSavedArticlesQuery.Data, GetSavedArticlesQuery.Data, Operation.Variables> {
  /**
   * The field names in this selection must match the response names declared in the
   * $responseFields arrays below, because values are read from and written to the response under
   * those names.
   */
  public static final String OPERATION_DEFINITION = "query GetSavedArticles {\n"
      + "  getSavedArticles {\n"
      + "    type\n"
      + "    url\n"
      + "    title\n"
      + "    savedDate\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetSavedArticles";
    }
  };

  /**
   * queryDocument returns this value, so the client sends exactly OPERATION_DEFINITION.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private final Operation.Variables variables;

  public GetSavedArticlesQuery() {
    // The query declares no arguments, so every instance uses the shared empty variables object
    // and any two instances send identical requests.
    this.variables = Operation.EMPTY_VARIABLES;
  }

  @Override
  public @Nonnull String operationId() {
    // A fixed constant, the same for every instance; it cannot depend on variables, since they are
    // always empty.
    return "a98af994bed148924eac03af617a78005c52431055624b96d6502aa1d73751cf";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetSavedArticlesQuery.Data wrapData(GetSavedArticlesQuery.Data data) {
    // The parsed data type and the wrapped result type are both Data, so the parsed result is
    // returned unchanged.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetSavedArticlesQuery.Data> responseFieldMapper() {
    // Builds a new mapper on each call, and each mapper holds its own GetSavedArticle.Mapper for
    // the list elements.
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
   * Has nothing to collect because the query has no variables; build always returns a fresh query,
   * the same as calling the no-argument constructor.
   */
  public static final class Builder {
    Builder() {
    }

    public GetSavedArticlesQuery build() {
      return new GetSavedArticlesQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The fourth argument to forList marks the field optional, which is why the list held below
     * may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("getSavedArticles", "getSavedArticles", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable List<GetSavedArticle> getSavedArticles;

    /**
     * Together with $hashCode and $hashCodeMemoized, caches a result on first use; the cache stays
     * valid only because the final fields are never reassigned.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<GetSavedArticle> getSavedArticles) {
      this.getSavedArticles = getSavedArticles;
    }

    public @Nullable List<GetSavedArticle> getSavedArticles() {
      return this.getSavedArticles;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is cast to GetSavedArticle and written through its own marshaller, so the
          // list must hold only that type or the cast fails.
          writer.writeList($responseFields[0], getSavedArticles, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((GetSavedArticle) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getSavedArticles=" + getSavedArticles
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
        // Two null lists count as equal; otherwise List.equals compares the lists element by
        // element using GetSavedArticle.equals.
        return ((this.getSavedArticles == null) ? (that.getSavedArticles == null) : this.getSavedArticles.equals(that.getSavedArticles));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: 1 times 1000003 gives 1000003, and a null list XORs in 0, so a Data with
        // no list hashes to 1000003; a non-null list XORs in List.hashCode instead.
        int h = 1;
        h *= 1000003;
        h ^= (getSavedArticles == null) ? 0 : getSavedArticles.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetSavedArticle.Mapper getSavedArticleFieldMapper = new GetSavedArticle.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element, reads each element as a nested object
        // and hands it to the one shared field mapper; the resulting list may be null because the
        // field is optional.
        final List<GetSavedArticle> getSavedArticles = reader.readList($responseFields[0], new ResponseReader.ListReader<GetSavedArticle>() {
          @Override
          public GetSavedArticle read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetSavedArticle>() {
              @Override
              public GetSavedArticle read(ResponseReader reader) {
                return getSavedArticleFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(getSavedArticles);
      }
    }
  }

  public static class GetSavedArticle {
    /**
     * All four fields are optional strings, and indices 0 to 3 are used in this same order by the
     * marshaller and the mapper below.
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
     * Takes every argument without a null check, because every field is optional in the response.
     */
    public GetSavedArticle(@Nullable String type, @Nullable String url, @Nullable String title, @Nullable String savedDate) {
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
          // Writes the fields in $responseFields index order and passes null values through as
          // they are.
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
        $toString = "GetSavedArticle{"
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
      if (o instanceof GetSavedArticle) {
        GetSavedArticle that = (GetSavedArticle) o;
        // Compares the fields pair by pair, with null equal only to null, and all four pairs must
        // match.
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
        // Each step multiplies the running value by 1000003 and XORs in the next field's hash, or
        // 0 for null, so swapping two field values changes the result; int overflow wraps as Java
        // defines.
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

    public static final class Mapper implements ResponseFieldMapper<GetSavedArticle> {
      @Override
      public GetSavedArticle map(ResponseReader reader) {
        // Reads each field by index; any of them may come back null, since all are optional.
        final String type = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String savedDate = reader.readString($responseFields[3]);
        return new GetSavedArticle(type, url, title, savedDate);
      }
    }
  }
}
